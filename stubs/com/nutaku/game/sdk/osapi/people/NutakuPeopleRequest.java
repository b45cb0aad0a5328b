/* Stand-in for the Nutaku SDK, which no registry serves: looks people up in the sign-in stand-in. */
package com.nutaku.game.sdk.osapi.people;

import com.nutaku.game.sdk.NutakuSdk;
import com.nutaku.game.sdk.osapi.model.NutakuPerson;

import java.io.IOException;
import java.util.Collections;

public class NutakuPeopleRequest {

    private final String personId;

    /** A null id asks for the signed-in person. */
    public NutakuPeopleRequest(String personId) {
        this.personId = personId;
    }

    public NutakuPeopleResponse execute() throws IOException {
        NutakuSdk.checkReady();
        NutakuPerson person = personId == null ? NutakuSdk.getSignedIn() : NutakuSdk.findPerson(personId);
        if (person == null)
            return new NutakuPeopleResponse(Collections.emptyList(),
                    personId == null ? "Nobody is signed in" : "Unknown person " + personId);
        return new NutakuPeopleResponse(Collections.singletonList(person), null);
    }
}
