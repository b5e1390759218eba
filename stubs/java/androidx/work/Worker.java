// Stand-in for androidx.work:work-runtime's Worker (not served as a jar): work done synchronously in
// doWork.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();
}
