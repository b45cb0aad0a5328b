/*
 * Click handler that opens the stored payment's transaction dialog, using the clicked view's
 * context. The title is only stored and returned. A RuntimeException from opening the dialog is
 * printed and swallowed; this includes a null payment when setPayment was never called.
 */
package brilarix.fakelay.model;

import android.content.Context;
import android.view.View;

import com.nutaku.game.sdk.osapi.model.NutakuPayment;

import java.io.Serializable;

public class NextPayment implements View.OnClickListener, Serializable{

    private String mTitle;
    private NutakuPayment mPayment;
    private static final long serialVersionUID = 1054136796755219331L;

    @Override
    public void onClick(View v) {
        next(v.getContext());
    }

    public void setTitle(String title){
        mTitle = title;
    }

    public String getTitle(){
        return mTitle;
    }

    public void setPayment(NutakuPayment payment){
        mPayment = payment;
    }

    private void next(Context context){
        try {
            mPayment.openTransactionDialog(context);
        }catch (RuntimeException e){
            e.printStackTrace();
        }
    }
}
