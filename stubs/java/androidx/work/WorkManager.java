// Stand-in for androidx.work:work-runtime's WorkManager (not served as a jar): runs each enqueued request's
// worker (a Worker, built with its context and parameters as WorkManager builds it) on a background thread
// after the request's initial delay; a Retry result runs it again after the default exponential back-off
// (30 s, doubled each attempt). The device counts as connected, so a network constraint never holds work
// back. Nothing is kept across a process restart.
package androidx.work;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class WorkManager {
    private static final long DEFAULT_BACKOFF_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(30);

    private final Context mContext;

    private WorkManager(Context context) {
        mContext = context;
    }

    public static WorkManager getInstance(Context context) {
        return new WorkManager(context.getApplicationContext());
    }

    public void enqueue(WorkRequest request) {
        Thread thread = new Thread(() -> run(request), "WorkManager-" + request.getId());
        thread.setDaemon(true);
        thread.start();
    }

    private void run(WorkRequest request) {
        long delay = request.mInitialDelayMillis;
        for (int attempt = 0; ; attempt++) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                return;
            }
            ListenableWorker.Result result;
            try {
                Worker worker = (Worker) request.mWorkerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(mContext, new WorkerParameters(request.getId(), request.mInputData, attempt));
                result = worker.doWork();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create the worker " + request.mWorkerClass.getName(), e);
            } catch (RuntimeException e) {
                result = ListenableWorker.Result.failure();
            }
            if (!(result instanceof ListenableWorker.Result.Retry)) {
                return;
            }
            delay = DEFAULT_BACKOFF_DELAY_MILLIS << Math.min(attempt, 10);
        }
    }
}
