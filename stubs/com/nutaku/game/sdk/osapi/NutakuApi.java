/* Stand-in for the Nutaku SDK, which no registry serves: the requests the app makes. */
package com.nutaku.game.sdk.osapi;

import com.nutaku.game.sdk.osapi.makeRequest.NutakuMakeRequest;
import com.nutaku.game.sdk.osapi.model.NutakuPayment;
import com.nutaku.game.sdk.osapi.payment.NutakuPaymentRequest;
import com.nutaku.game.sdk.osapi.people.NutakuPeopleRequest;

import java.util.Map;

public class NutakuApi {

    /** The signed-in person. */
    public static NutakuPeopleRequest requestProfile() {
        return new NutakuPeopleRequest(null);
    }

    public static NutakuPeopleRequest requestPerson(String id) {
        return new NutakuPeopleRequest(id);
    }

    /** A form-encoded POST of data to url. */
    public static NutakuMakeRequest postMakeRequest(String url, Map<String, String> data) {
        return new NutakuMakeRequest(url, data);
    }

    public static NutakuPaymentRequest postPayment(NutakuPayment payment) {
        return new NutakuPaymentRequest(payment);
    }
}
