/*
 * Holds process-wide session state for the Nutaku integration: the player, a follower list, a
 * payment, a secure string and a loaded flag, all reached through one lazily created shared
 * instance. initialize clears the player, payment and followers. initializePlayer then fetches the
 * current profile and hands the first person to a listener, which stores it with setPlayer, as
 * LoginTask does. The profile request runs synchronously and blocks the calling thread.
 */
package brilarix.fakelay.model;

import android.util.Log;

import com.nutaku.game.sdk.osapi.NutakuApi;
import com.nutaku.game.sdk.osapi.model.NutakuPayment;
import com.nutaku.game.sdk.osapi.model.NutakuPerson;
import com.nutaku.game.sdk.osapi.people.NutakuPeopleRequest;
import com.nutaku.game.sdk.osapi.people.NutakuPeopleResponse;

import java.util.ArrayList;
import java.util.List;

public class Game {
    private boolean gameLoaded = false;
    private List<NutakuPerson> mFollowers;
    private NutakuPerson mPlayer;
    private NutakuPayment mPayment;
    private String secure;

    private static Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static Game getInstance(){
        if (instance == null){
            instance = new Game();
        }
        return instance;
    }

    /**
     * Resets the player, payment and followers to null; secure and gameLoaded keep their values.
     */
    public void initialize(){
        setPayment(null);
        setPlayer(null);
        setFollowers(null);
    }

    public NutakuPayment getPayment() {
        return mPayment;
    }

    public void setPayment(NutakuPayment mPayment) {
        this.mPayment = mPayment;
    }

    public NutakuPerson getPlayer() {
        return mPlayer;
    }

    public void setPlayer(NutakuPerson mPlayer) {
        this.mPlayer = mPlayer;
    }

    /**
     * Never returns null. When no followers are set it returns a new empty list each time, so
     * items added to that list are not kept.
     */
    public List<NutakuPerson> getFollowers() {
        return mFollowers == null? new ArrayList<NutakuPerson>(): mFollowers;
    }

    public String getSecure() {
        return secure;
    }

    public void setSecure(String secure) {
        this.secure = secure;
    }

    public boolean isGameLoaded() {
        return gameLoaded;
    }

    public void setGameLoaded(boolean gameLoaded) {
        this.gameLoaded = gameLoaded;
    }

    public void setFollowers(List<NutakuPerson> mFollowers) {
        this.mFollowers = mFollowers;
    }

    /**
     * The request runs on the calling thread. Any failure, including an empty person list making
     * get(0) throw, is logged and onResult is not called.
     */
    public void initializePlayer(final NutakuResultListener onResult){

        NutakuPeopleRequest request = NutakuApi.requestProfile();
        try {
            NutakuPeopleResponse response = request.execute();
            onResult.onComplete(response.getPersons().get(0));
        }catch (Exception e){
            Log.d("NutErrorInPlayer", e.getMessage());
        }
    }


}
