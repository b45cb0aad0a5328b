/*
 * Callable that posts a payment for one item to the Nutaku API and returns the created payment.
 * The request uses the game server's payment script as its callback and an empty message. A null
 * item throws before any request is made. An unsuccessful response or an exception during the
 * request returns null, so callers such as PostPaymentTask must check for it.
 */
package brilarix.fakelay.tasks;

import com.nutaku.game.sdk.osapi.NutakuApi;
import com.nutaku.game.sdk.osapi.model.NutakuPayment;
import com.nutaku.game.sdk.osapi.model.NutakuPaymentItem;
import com.nutaku.game.sdk.osapi.payment.NutakuPaymentResponse;
import com.nutaku.game.sdk.util.Log;

import java.util.concurrent.Callable;

import brilarix.fakelay.ServerName;
import brilarix.fakelay.model.NextPayment;

public class PaymentTask implements Callable<NutakuPayment> {

    private NutakuPayment mLastPayment;
    private NutakuPaymentItem paymentItem;

    public PaymentTask(NutakuPaymentItem paymentItem){
        this.paymentItem = paymentItem;
    }

    @Override
    public NutakuPayment call() throws Exception {
        if (paymentItem == null)
            throw new Exception("Empty item!");

        try {
            NutakuPayment paymentRequest = new NutakuPayment();
            paymentRequest.setCallbackUrl(ServerName.get() + "siteadd/platformpayment.php");
            paymentRequest.setMessage("");
            paymentRequest.setPaymentItem(paymentItem);

            NutakuPaymentResponse response = NutakuApi.postPayment(paymentRequest).execute();

            // Only a successful response yields a payment; mLastPayment keeps the latest one for
            // this task instance.
            if (response.isSuccess()){
                mLastPayment = response.getPayment();
                Log.d("PostPaymentTestTask Finish");
                new NextPayment().setPayment(mLastPayment);
                return mLastPayment;
            }

        }catch (Exception e){
            android.util.Log.d("NutErrorA", e.getMessage());
        }
        return null;
    }
}
