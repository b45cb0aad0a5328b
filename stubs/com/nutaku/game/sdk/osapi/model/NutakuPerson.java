/* Stand-in for the Nutaku SDK, which no registry serves. */
package com.nutaku.game.sdk.osapi.model;

public class NutakuPerson {

    private final String id;
    private final String nickname;
    private final String displayName;

    public NutakuPerson(String id, String nickname, String displayName) {
        this.id = id;
        this.nickname = nickname;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDisplayName() {
        return displayName;
    }
}
