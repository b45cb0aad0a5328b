/* Stand-in for the Nutaku SDK, which no registry serves: the endpoints, and sign-in (not rebuilt)
 * as people kept in memory. */
package com.nutaku.game.sdk;

import com.nutaku.game.sdk.osapi.model.NutakuPerson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NutakuSdk {

    private static volatile boolean ready;
    private static volatile NutakuPerson signedIn;
    private static final Map<String, NutakuPerson> people = new ConcurrentHashMap<>();

    public static void initializeEndpoints() throws IOException {
        ready = true;
    }

    /** Every request calls this first: it fails until the endpoints are set up. */
    public static void checkReady() throws IOException {
        if (!ready)
            throw new IOException("Endpoints are not initialized");
    }

    public static void addPerson(NutakuPerson person) {
        people.put(person.getId(), person);
    }

    /** Adds the person and signs them in. */
    public static void signIn(NutakuPerson person) {
        addPerson(person);
        signedIn = person;
    }

    /** Forgets the endpoints, the people and who is signed in. */
    public static void reset() {
        ready = false;
        signedIn = null;
        people.clear();
    }

    public static NutakuPerson getSignedIn() {
        return signedIn;
    }

    public static NutakuPerson findPerson(String id) {
        return people.get(id);
    }
}
