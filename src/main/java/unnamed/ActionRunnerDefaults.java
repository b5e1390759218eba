package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The runner behind every name of {@link ActionRunner}: runs an action in place, on the main
 * thread, or on a background pool. One made for a context runs on the main thread and drops the
 * action once that context, an activity, is finishing or destroyed.
 */
public class ActionRunnerDefaults implements ActionRunner.Mode, ActionRunner.Mode2, ActionRunner.MapMode,
        ActionRunner.Background, ExecutionThread, ExecutionContext {
    private static final int IN_PLACE_THREAD = 0, MAIN = 1, POOL = 2;
    static final unnamed.ActionRunnerDefaults IN_PLACE = new unnamed.ActionRunnerDefaults(IN_PLACE_THREAD, null);
    static final unnamed.ActionRunnerDefaults MAIN_THREAD = new unnamed.ActionRunnerDefaults(MAIN, null);
    static final unnamed.ActionRunnerDefaults BACKGROUND = new unnamed.ActionRunnerDefaults(POOL, null);
    public static final unnamed.ActionRunnerDefaults immediate = IN_PLACE, defaultMode = IN_PLACE, uiThreadRunner = MAIN_THREAD;
    private static final ExecutorService BACKGROUND_POOL = Executors.newCachedThreadPool();

    private final int thread;
    private final Context context;

    private ActionRunnerDefaults(int thread, Context context) {
        this.thread = thread;
        this.context = context;
    }

    public ActionRunnerDefaults(Context context) {
        this(MAIN, context);
    }

    @Override
    public void run(Runnable action) {
        if (thread == IN_PLACE_THREAD) {
            action.run();
        } else if (thread == POOL) {
            BACKGROUND_POOL.execute(action);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            runWhileAlive(action);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> runWhileAlive(action));
        }
    }

    private void runWhileAlive(Runnable action) {
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        action.run();
    }
}
