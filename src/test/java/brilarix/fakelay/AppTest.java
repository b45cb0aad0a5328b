package brilarix.fakelay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nutaku.game.sdk.NutakuSdk;
import com.nutaku.game.sdk.osapi.model.NutakuPerson;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import brilarix.fakelay.model.Game;

/** Fresh SDK stand-in and game state, and a game server stand-in that ServerName points at. */
public abstract class AppTest {

    protected final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws IOException {
        NutakuSdk.reset();
        Game.getInstance().initialize();
        Game.getInstance().setSecure(null);
        server.start();
        System.setProperty("fakelay.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /** Starts the app, signed in, against the server stand-in, and waits for its login and connect. */
    protected MainActivity start() {
        NutakuSdk.signIn(new NutakuPerson("7", "Player One", "Player One"));
        server.enqueue(new MockResponse().setBody("{\"secret\":\"s3cret\",\"platform_id\":42}"));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        await(() -> Game.getInstance().getPlayer() != null && Game.getInstance().getSecure() != null);
        return activity;
    }

    /** Runs the main looper until done holds, and fails when it does not within five seconds. */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Whether the tag has logged text, in a message or in a thrown exception's message. */
    protected static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text)
                || log.throwable != null && text.equals(log.throwable.getMessage()));
    }
}
