/*
 * Runs a PaymentTask for one item through TaskRunner. When the task finishes, it opens the
 * returned payment's transaction dialog with the context it was constructed with.
 */
package brilarix.fakelay.payment;

import android.content.Context;
import android.widget.TextView;

import com.nutaku.game.sdk.osapi.model.NutakuPayment;
import com.nutaku.game.sdk.osapi.model.NutakuPaymentItem;

import brilarix.fakelay.TaskRunner;
import brilarix.fakelay.tasks.PaymentTask;

public class PostPaymentTask {

    private Context context;
    private TextView mTextView;
    private NutakuPayment mResponsePayment;

    public PostPaymentTask(Context context){
        this.context = context;
    }


    public void doPayment(NutakuPaymentItem item){

        new TaskRunner().executeAsync(new PaymentTask(item), this::onPostExecute);

    }

    /**
     * A null payment means PaymentTask failed or got an unsuccessful response, so nothing is
     * opened.
     */
    protected void onPostExecute(NutakuPayment payment){
      if (payment != null)
            payment.openTransactionDialog(context);
    }

}
