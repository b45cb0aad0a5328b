/* Stand-in for the Nutaku SDK, which no registry serves. */
package com.nutaku.game.sdk.osapi.model;

public class NutakuPerson {

    private final String id;
    private final String nickname;

    public NutakuPerson(String id, String nickname) {
        this.id = id;
        this.nickname = nickname;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }
}
