/*
 * Robolectric tests of the payment paths, each run after start() has logged in. PostPaymentTask
 * and NextPayment should open the item's transaction dialog, the sample PostPaymentTestTask should
 * finish as an AsyncTask, and PaymentTriggerTask should post a payment id to the game server.
 * Dialogs are checked through ShadowAlertDialog by their title and price text. The failure cases
 * come from NutakuSdk.reset(), after which SDK requests throw "Endpoints are not initialized", and
 * from shutting the MockWebServer down.
 */
package brilarix.fakelay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import com.nutaku.game.sdk.NutakuSdk;
import com.nutaku.game.sdk.osapi.model.NutakuPaymentItem;
import com.nutaku.game.sdk.osapi.payment.NutakuPaymentResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import brilarix.fakelay.model.NextPayment;
import brilarix.fakelay.payment.PostPaymentTask;
import brilarix.fakelay.payment.PostPaymentTestTask;
import brilarix.fakelay.tasks.PaymentTask;
import brilarix.fakelay.tasks.PaymentTriggerTask;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends AppTest {

    /**
     * Every test uses this item, so the dialogs it opens should show the title Gem and a message
     * containing 300.
     */
    private static NutakuPaymentItem gem() {
        NutakuPaymentItem item = new NutakuPaymentItem();
        item.setItemId("gem1");
        item.setItemName("Gem");
        item.setUnitPrice(300);
        return item;
    }

    /**
     * The message holds more than the price, so only containment of the price text is checked.
     */
    private static void assertDialogShows(String title, String price) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains(price));
    }

    @Test
    public void doPaymentOpensTheNewPaymentsDialog() {
        MainActivity activity = start();

        new PostPaymentTask(activity).doPayment(gem());
        // The dialog opens on the main thread after work in the background, so the looper runs
        // until a dialog exists.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertDialogShows("Gem", "300");
    }

    @Test
    public void doPaymentOpensNoDialogForANullItemOrAFailedPost() throws Exception {
        MainActivity activity = start();

        new PostPaymentTask(activity).doPayment(null);
        // The null item makes the background task throw with the message Empty item!, and
        // TaskRunner logs it instead of calling back.
        await(() -> logged("TaskRunner", "Empty item!"));

        // Resetting the SDK makes the payment post fail.
        NutakuSdk.reset();
        new PostPaymentTask(activity).doPayment(gem());
        // The log only shows that the failure happened; the sleep and the idle after it let any
        // late callback run before the test checks that no dialog appeared.
        await(() -> logged("NutErrorA", "Endpoints are not initialized"));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void nextPaymentOpensTheSetPaymentsDialogOnClick() throws Exception {
        // The activity that start() returns serves as the view's context, which the dialog opens
        // in.
        View button = new View(start());
        NextPayment next = new NextPayment();
        button.setOnClickListener(next);

        button.performClick();
        // A click before setPayment opens no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // PaymentTask.call() runs directly on this thread, and its result is handed to
        // NextPayment.
        next.setPayment(new PaymentTask(gem()).call());
        button.performClick();
        assertDialogShows("Gem", "300");
    }

    @Test
    public void samplePaymentReachesOnPostExecute() throws Exception {
        MainActivity activity = start();

        PostPaymentTestTask sample = new PostPaymentTestTask(activity);
        // get waits up to five seconds for the background result; idling the main looper
        // afterwards runs the finishing step there, so the status reads FINISHED.
        NutakuPaymentResponse response = (NutakuPaymentResponse) sample.execute().get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(response.isSuccess());
        assertEquals(AsyncTask.Status.FINISHED, sample.getStatus());
        response.getPayment().openTransactionDialog(activity);
        assertDialogShows("Sample Item 1", "100");

        // After the reset the sample's request fails, so its result is null, yet the task still
        // reaches FINISHED.
        NutakuSdk.reset();
        PostPaymentTestTask failing = new PostPaymentTestTask(activity);
        assertNull(failing.execute().get(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AsyncTask.Status.FINISHED, failing.getStatus());
    }

    @Test
    public void triggerPostsThePaymentIdToTheGameServer() throws Exception {
        start();
        // Takes the login request that start() made, so the next takeRequest returns the trigger.
        server.takeRequest();
        server.enqueue(new MockResponse());

        // A new TaskRunner is used, so the trigger does not queue behind the activity's tasks; the
        // callback is ignored.
        new TaskRunner().executeAsync(new PaymentTriggerTask("p-5"), result -> {});
        RecordedRequest trigger = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/other/platformpaymenttrigger", trigger.getPath());
        // The id goes out form-encoded under the key paymentId.
        assertEquals("paymentId=p-5", trigger.getBody().readUtf8());

        // With the server down the POST cannot connect, and call() returns null instead of
        // throwing.
        server.shutdown();
        assertNull(new PaymentTriggerTask("p-6").call());
    }
}
