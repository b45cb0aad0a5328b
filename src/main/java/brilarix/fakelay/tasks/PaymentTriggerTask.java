/*
 * Callable that posts the given id as "paymentId" to the game server's payment trigger endpoint
 * and returns null without reading the response. An IOException from executing the request is
 * printed and swallowed; other exceptions propagate to the caller.
 */
package brilarix.fakelay.tasks;

import com.nutaku.game.sdk.osapi.NutakuApi;
import com.nutaku.game.sdk.osapi.makeRequest.NutakuMakeRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import brilarix.fakelay.ServerName;

public class PaymentTriggerTask implements Callable<Void> {

    private HashMap<String, String> postData = new HashMap<>();
    public PaymentTriggerTask(String triggerId){
        postData.put("paymentId", triggerId);
    }

    @Override
    public Void call() throws Exception {
        NutakuMakeRequest request = NutakuApi.postMakeRequest(ServerName.get() + "other/platformpaymenttrigger", postData);
        try {
            request.execute();
        }catch (IOException e){
            e.printStackTrace();
        }
        return null;
    }
}
