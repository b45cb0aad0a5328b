/* Stand-in for the Nutaku SDK, which no registry serves. */
package com.nutaku.game.sdk.osapi.payment;

import com.nutaku.game.sdk.osapi.NutakuResponse;
import com.nutaku.game.sdk.osapi.model.NutakuPayment;

public class NutakuPaymentResponse extends NutakuResponse {

    private final NutakuPayment payment;

    public NutakuPaymentResponse(NutakuPayment payment) {
        super(true, null);
        this.payment = payment;
    }

    public NutakuPayment getPayment() {
        return payment;
    }
}
