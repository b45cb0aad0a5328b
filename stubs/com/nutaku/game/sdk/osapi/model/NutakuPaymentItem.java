/* Stand-in for the Nutaku SDK, which no registry serves. */
package com.nutaku.game.sdk.osapi.model;

public class NutakuPaymentItem {

    private String itemId;
    String itemName;
    int unitPrice;
    private String imageUrl;
    private String description;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
