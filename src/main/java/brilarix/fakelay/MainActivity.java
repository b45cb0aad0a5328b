package brilarix.fakelay;

import android.app.Activity;
import android.os.Bundle;

import brilarix.fakelay.model.Game;
import brilarix.fakelay.tasks.LoginTask;

/**
 * The start: sets up the SDK, logs in to the game's server, keeps the secret it answers, then
 * loads the player.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        TaskRunner runner = new TaskRunner();
        runner.executeAsync(new LoginTask(this, LoginTask.TYPE_INIT), result -> {});
        runner.executeAsync(new LoginTask(this, LoginTask.TYPE_TRY_LOGIN), secret -> Game.getInstance().setSecure(secret));
        runner.executeAsync(new LoginTask(this, LoginTask.TYPE_TRY_CONNECT), result -> {});
    }
}
