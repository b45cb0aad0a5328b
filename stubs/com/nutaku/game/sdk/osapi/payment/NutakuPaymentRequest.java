/* Stand-in for the Nutaku SDK, which no registry serves. Billing is not rebuilt: nothing pays. */
package com.nutaku.game.sdk.osapi.payment;

import com.nutaku.game.sdk.NutakuSdk;
import com.nutaku.game.sdk.osapi.model.NutakuPayment;

import java.io.IOException;

public class NutakuPaymentRequest {

    private final NutakuPayment payment;

    public NutakuPaymentRequest(NutakuPayment payment) {
        this.payment = payment;
    }

    public NutakuPaymentResponse execute() throws IOException {
        NutakuSdk.checkReady();
        return new NutakuPaymentResponse(new NutakuPayment(payment));
    }
}
