/*
 * AsyncTask that builds a fixed sample payment request and posts it in the background. The request
 * has one item at unit price 100, with example callback and image URLs. The response is then
 * passed to onPostExecute. Any exception while building or posting the request yields null, and
 * onPostExecute returns early on null.
 */
package brilarix.fakelay.payment;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.nutaku.game.sdk.osapi.NutakuApi;
import com.nutaku.game.sdk.osapi.NutakuResponse;
import com.nutaku.game.sdk.osapi.model.NutakuPayment;
import com.nutaku.game.sdk.osapi.model.NutakuPaymentItem;

public class PostPaymentTestTask extends AsyncTask<Void, Void, NutakuResponse>{

    private Context context;
    private TextView mTextView;
    private NutakuPayment mResponsePayment;

    public PostPaymentTestTask(Context context){
        this.context = context;
    }

    @Override
    protected NutakuResponse doInBackground(Void... voids) {
        try {

            NutakuPayment paymentRequest = new NutakuPayment();
            paymentRequest.setCallbackUrl("https://yourgame.example/payment_callback.php");
            paymentRequest.setMessage("Featured product");

            // Set payment item
            NutakuPaymentItem item = new NutakuPaymentItem();
            item.setItemId("sample11");
            item.setItemName("Sample Item 1");
            item.setUnitPrice(100);


            item.setImageUrl("https://www.example.com/image/item_01.jpg");
            item.setDescription("This is very useful.");
            paymentRequest.setPaymentItem(item);

            // execute blocks on the network, so this call belongs in doInBackground and not on the
            // main thread.
            return NutakuApi.postPayment(paymentRequest).execute();


        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only when building or posting the request threw.
        return null;

    }

    @Override
    protected void onPostExecute(NutakuResponse response){
        if (response == null)
            return;

        response.isSuccess();
    }

}
