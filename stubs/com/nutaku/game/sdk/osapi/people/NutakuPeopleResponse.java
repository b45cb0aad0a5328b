/* Stand-in for the Nutaku SDK, which no registry serves. */
package com.nutaku.game.sdk.osapi.people;

import com.nutaku.game.sdk.osapi.NutakuResponse;
import com.nutaku.game.sdk.osapi.model.NutakuPerson;

import java.util.List;

public class NutakuPeopleResponse extends NutakuResponse {

    private final List<NutakuPerson> persons;

    public NutakuPeopleResponse(List<NutakuPerson> persons, String errorMessage) {
        super(!persons.isEmpty(), errorMessage);
        this.persons = persons;
    }

    public List<NutakuPerson> getPersons() {
        return persons;
    }
}
