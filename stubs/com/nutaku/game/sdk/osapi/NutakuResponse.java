/* Stand-in for the Nutaku SDK, which no registry serves: what every request answers. */
package com.nutaku.game.sdk.osapi;

public class NutakuResponse {

    private final boolean success;
    private final String errorMessage;

    protected NutakuResponse(boolean success, String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
