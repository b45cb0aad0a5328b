/* Stand-in for the Nutaku SDK, which no registry serves. Billing is not rebuilt: nothing pays. */
package com.nutaku.game.sdk.osapi.model;

import android.app.AlertDialog;
import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class NutakuPayment {

    private static final AtomicInteger lastId = new AtomicInteger();

    private String paymentId;
    private String callbackUrl;
    private String message;
    private NutakuPaymentItem item;

    public NutakuPayment() {
    }

    /** The payment that billing creates for a request: an id of its own and the request's item. */
    public NutakuPayment(NutakuPayment request) {
        paymentId = String.valueOf(lastId.incrementAndGet());
        callbackUrl = request.callbackUrl;
        message = request.message;
        item = request.item;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentItem(NutakuPaymentItem item) {
        this.item = item;
    }

    public void openTransactionDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(item.itemName)
                .setMessage("Payment " + paymentId + ": " + item.unitPrice + " points, unpaid")
                .setNegativeButton("Close", null)
                .show();
    }
}
