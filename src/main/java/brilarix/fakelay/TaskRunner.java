package brilarix.fakelay;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs tasks off the main thread, one after another in the order given, and hands each result to
 * its callback on the main thread. A task that throws is logged and its callback is not called.
 */
public class TaskRunner {

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface Callback<R> {
        void onComplete(R result);
    }

    public <R> void executeAsync(Callable<R> callable, Callback<R> callback){
        executor.execute(() -> {
            try {
                R result = callable.call();
                handler.post(() -> callback.onComplete(result));
            }catch (Exception e){
                Log.e("TaskRunner", "Task failed", e);
            }
        });
    }
}
