/* Stand-in for the Nutaku SDK, which no registry serves. */
package com.nutaku.game.sdk.osapi.makeRequest;

import com.nutaku.game.sdk.osapi.NutakuResponse;

public class NutakuMakeResponse extends NutakuResponse {

    private final int responseCode;
    private final String body;

    public NutakuMakeResponse(int responseCode, String body) {
        super(responseCode >= 200 && responseCode < 300, null);
        this.responseCode = responseCode;
        this.body = body;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDestinationResponseBody() {
        return body;
    }
}
