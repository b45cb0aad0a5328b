/*
 * Robolectric tests of the login chain that MainActivity starts and of single LoginTask steps run
 * directly through call(). The first test checks that start() posts to the game server and stores
 * the secret, platform id and player it answers. The others cover a failed request, an answer
 * without a secret, nobody signed in and an unknown person. AppTest.setUp resets the SDK, and SDK
 * requests fail until the endpoints are set up, so each test that skips start() calls
 * initializeEndpoints itself.
 */
package brilarix.fakelay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.nutaku.game.sdk.NutakuSdk;
import com.nutaku.game.sdk.osapi.model.NutakuPerson;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brilarix.fakelay.model.Game;
import brilarix.fakelay.tasks.LoginTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startLogsInAndLoadsThePlayer() throws Exception {
        start();

        // The first request the server recorded is the login POST, answered with the body that
        // start() queued.
        assertEquals("/siteadd/nutakuandroid.php", server.takeRequest().getPath());
        assertEquals("s3cret", Game.getInstance().getSecure());
        // 42 is the platform_id in the body that start() queued.
        assertEquals(42, UserObject.getPlatformId());
        assertEquals("Player One", Game.getInstance().getPlayer().getNickname());
    }

    @Test
    public void loginAnswersNullOnAFailedRequestAndEmptyWithoutASecret() throws Exception {
        NutakuSdk.initializeEndpoints();
        // Responses are served in order: the first call() gets the 500, and the second gets a body
        // with a platform id but no secret.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"platform_id\":3}"));
        LoginTask login = new LoginTask(context, LoginTask.TYPE_TRY_LOGIN);

        assertNull(login.call());
        assertEquals("", login.call());
    }

    @Test
    public void connectWithNobodySignedInLeavesNoPlayer() throws Exception {
        NutakuSdk.initializeEndpoints();
        // A player set before the call shows that connect clears the player rather than just
        // leaving it unset.
        Game.getInstance().setPlayer(new NutakuPerson("1", "Earlier", "Earlier"));

        // Nobody is signed in, because setUp reset the SDK and this test never calls start().
        assertNull(new LoginTask(context, LoginTask.TYPE_TRY_CONNECT).call());
        assertNull(Game.getInstance().getPlayer());
    }

    @Test
    public void getLoginLogsPerson890OrWhyNot() throws Exception {
        NutakuSdk.initializeEndpoints();
        LoginTask lookUp = new LoginTask(context, LoginTask.TYPE_GET_LOGIN);

        // Person 890 is not known yet, so the lookup logs its failure message under NutError.
        lookUp.call();
        assertTrue(logged("NutError", "not success: Unknown person 890"));

        // Once person 890 is known, the same task logs the id, display name and nickname.
        NutakuSdk.addPerson(new NutakuPerson("890", "Ninety", "Mr Ninety"));
        lookUp.call();
        assertTrue(logged("NutError", "User Id: 890"));
        assertTrue(logged("NutError", "Display name: Mr Ninety"));
        assertTrue(logged("NutError", "Nickname: Ninety"));
    }
}
