/*
 * Callable whose behaviour is chosen by the type given to the constructor. TYPE_INIT sets up the
 * SDK endpoints. TYPE_TRY_LOGIN posts to the game server and returns the secret it sends back.
 * TYPE_GET_LOGIN fetches one person and logs their details. TYPE_TRY_CONNECT resets Game and loads
 * the current player into it. Only TYPE_TRY_LOGIN can return a non-null value, and every type does
 * its network work on the calling thread.
 */
package brilarix.fakelay.tasks;

import android.content.Context;
import android.util.Log;

import com.nutaku.game.sdk.NutakuSdk;
import com.nutaku.game.sdk.osapi.NutakuApi;
import com.nutaku.game.sdk.osapi.makeRequest.NutakuMakeResponse;
import com.nutaku.game.sdk.osapi.model.NutakuPerson;
import com.nutaku.game.sdk.osapi.people.NutakuPeopleRequest;
import com.nutaku.game.sdk.osapi.people.NutakuPeopleResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import brilarix.fakelay.ServerName;
import brilarix.fakelay.UserObject;
import brilarix.fakelay.model.Game;
import brilarix.fakelay.model.NutakuResultListener;

public class LoginTask implements Callable<String> {

    private Context context;

    /**
     * call compares intType against these values; a type matching none of them makes call do
     * nothing and return null.
     */
    public static int
            TYPE_INIT = 1,
            TYPE_TRY_LOGIN = 2,
            TYPE_GET_LOGIN = 3,
            TYPE_TRY_CONNECT = 4;

    private int intType;
    public LoginTask(Context context, Integer type){
        this.context = context;
        intType = type;
    }

    /**
     * An IOException from endpoint setup is logged and swallowed, so the task still completes
     * normally and returns null.
     */
    private void initApi(){

        try {
            NutakuSdk.initializeEndpoints();
        } catch (IOException e) {
            Log.d("NutErrorInit", "true");
            e.printStackTrace();
        }
    }

    /**
     * Posts an empty form to the server's login script, and exceptions from the request itself
     * propagate out of call. An unsuccessful response returns null.
     */
    private String tryLogin() throws Exception{

            HashMap<String, String> data = new HashMap<>();
            NutakuMakeResponse response = NutakuApi.postMakeRequest(ServerName.get() + "siteadd/nutakuandroid.php", data).execute();
            if (response.isSuccess()){
                String secret = "";
                String responseBody = response.getDestinationResponseBody();
                // The secret is read before platform_id. If platform_id is missing, the secret is
                // still returned. If "secret" is missing or the body is not JSON, the empty string
                // is returned. Callers can therefore tell a failed request (null) from a bad body
                // ("").
                try {
                    JSONObject oJson = new JSONObject(responseBody);
                    secret = oJson.getString("secret");
                    UserObject.setPlatformId(oJson.getInt("platform_id"));
                }catch (JSONException e){
                    Log.d("NutError-Ex", e.getMessage());
                }
                if (ServerName.isDev()){
                    Log.d("NutError", "Success!");
                }
                return secret;
            } else{
                Log.d("NutError-LT", "Request error: " + response.getResponseCode());
                return null;
            }

    }

    @Override
    public String call() throws Exception {
        // These checks are not one else-if chain. TYPE_INIT runs initApi, then matches none of the
        // later checks and returns null.
        if (intType == TYPE_INIT)
            initApi();

        if (intType == TYPE_TRY_LOGIN)
            return tryLogin();
        else if (intType == TYPE_GET_LOGIN){
            // Asks for the person with id "890"; the result is only logged and the method returns
            // null.
            NutakuPeopleRequest request = NutakuApi.requestPerson("890");
            try {
                NutakuPeopleResponse response = request.execute();
                if (response.isSuccess()){
                    NutakuPerson person = response.getPersons().get(0);
                    Log.d("NutError", "User Id: " + person.getId());
                    Log.d("NutError", "Display name: " + person.getDisplayName());
                    Log.d("NutError", "Nickname: " + person.getNickname());
                }else{
                    Log.d("NutError", "not success: " + response.getErrorMessage());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (intType == TYPE_TRY_CONNECT){
           //try to get user info
            Log.d("NutError123", "start");
            // Clears any previous player before the load. initializePlayer is synchronous, so the
            // player is stored before call returns; a failed load leaves it null.
            Game.getInstance().initialize();
            Game.getInstance().initializePlayer(new NutakuResultListener() {
                @Override
                public void onComplete(Object result) {
                    if (result instanceof NutakuPerson){
                        Game.getInstance().setPlayer((NutakuPerson) result);
                        Log.d("NutError", "initialize");
                    }
                }
            });
        }
        return null;
    }
}
