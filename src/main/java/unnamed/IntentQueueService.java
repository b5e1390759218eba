/*
 * Runs queued Intents one at a time on a background thread through the subclass's onHandleWork,
 * choosing its transport by API level. From API 26, enqueueWork hands each Intent to JobScheduler
 * as a JobWorkItem; the system binds through onBind, JobWorkEngine.onStartJob starts a DrainTask,
 * and items are pulled from the JobParameters. Below API 26, enqueueWork starts the service
 * directly, and onStartCommand stores each Intent as a StartCommand in pendingCommands. In that
 * mode, partial wake locks in ServiceEnqueuer keep the device awake from launch until the queue
 * drains. Enqueuers are shared per component through a static map.
 */
package unnamed;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class IntentQueueService extends Service {

    static final HashMap<ComponentName, WorkEnqueuer> enqueuers = new HashMap<>();
    static final Object sLock = new Object();
    /**
     * This list is non-null only below API 26, and whether it is null selects the start-command
     * path in onStartCommand, onDestroy and onDrainFinished.
     */
    final ArrayList<StartCommand> pendingCommands;
    DrainTask drainTask;
    boolean interruptOnStop = false;
    boolean mStopped = false;
    WorkEngine engine;
    WorkEnqueuer enqueuer;
    boolean destroyed = false;

    public IntentQueueService() {
        if (Build.VERSION.SDK_INT >= 26) {
            this.pendingCommands = null;
            return;
        }
        this.pendingCommands = new ArrayList<>();
    }

    protected abstract void onHandleWork(Intent intent);

    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            this.engine = new JobWorkEngine(this);
            this.enqueuer = null;
            return;
        }
        this.engine = null;
        // Passing false is allowed here only because the pre-26 branch never needs a job id.
        this.enqueuer = getEnqueuer(this, new ComponentName(this, getClass()), false, 0);
    }


    public int onStartCommand(Intent intent, int flags, int startId) {

        // Each start is queued with its startId. Clearing the pending-start flag first tells the
        // enqueuer that this launch has arrived, and a null Intent is replaced by an empty one.
        if (pendingCommands != null) {
            enqueuer.clearPendingStart();
            synchronized (pendingCommands) {
                pendingCommands.add(new StartCommand(intent == null ? new Intent() : intent, startId));
                ensureProcessing(true);
                // 3 is START_REDELIVER_INTENT, so the Intent is redelivered if the process dies
                // before stopSelf; 2, START_NOT_STICKY, is returned when the job engine carries
                // the work.
                return 3;
            }
        }
        return 2;
    }

    public IBinder onBind(Intent intent) {
        if (engine != null) {
            return engine.getEngineBinder();
        }
        return null;
    }

    public void onDestroy() {
        super.onDestroy();
        if (pendingCommands != null) {
            synchronized (pendingCommands) {
                // This flag is set under the same lock that onDrainFinished reads, so a drain that
                // finishes after destruction does not release the run lock a second time.
                this.destroyed = true;
                this.enqueuer.releaseRunLock();
            }
        }
    }

    /**
     * The job id must stay the same for a given class. The first id is recorded, and a different
     * one later throws, e.g. 5 then 7 gives "Given job ID 7 is different than previous 5".
     */
    public static void enqueueWork(Context context, Class cls, int i, Intent intent) {
        ComponentName componentName = new ComponentName(context, cls);
        synchronized (sLock) {
            WorkEnqueuer enqueuer = getEnqueuer(context, componentName, true, i);
            enqueuer.ensureJobId(i);
            enqueuer.enqueueIntent(intent);
        }
    }

    private static WorkEnqueuer getEnqueuer(Context context, ComponentName componentName, boolean z, int i) {
        WorkEnqueuer workEnqueuer = enqueuers.get(componentName);
        if (workEnqueuer == null) {
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 and later an enqueuer cannot be built without a job id, so only
                // callers passing true may create one.
                if (!z) {
                    throw new IllegalArgumentException("Can't be here without a job id");
                }
                workEnqueuer = new JobApiEnqueuer(context, componentName, i);
            } else {
                workEnqueuer = new ServiceEnqueuer(context, componentName);
            }
            enqueuers.put(componentName, workEnqueuer);
        }
        return workEnqueuer;
    }

    /**
     * Starts a DrainTask only when none is recorded. The flag asks for the run wake lock;
     * onDrainFinished restarts with false because the lock is still held.
     */
    final void ensureProcessing(boolean flag) {
        if (drainTask == null) {
            drainTask = new DrainTask();
            if (this.enqueuer != null && flag) {
                this.enqueuer.acquireRunLock();
            }
            this.drainTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    final void onDrainFinished() {
        if (pendingCommands != null) {
            synchronized (pendingCommands) {
                this.drainTask = null;
                // Only the pre-26 path acts here. Commands that arrived while the last task was
                // ending get a fresh task; otherwise the run lock is released, unless onDestroy
                // already did so.
                if (this.pendingCommands != null && this.pendingCommands.size() > 0) {
                    ensureProcessing(false);
                } else if (!this.destroyed) {
                    this.enqueuer.releaseRunLock();
                }
            }
        }
    }


    final WorkItem dequeueWork() {
        if (engine != null) {
            return engine.dequeueWorkItem();
        }
        synchronized (pendingCommands) {
            if (pendingCommands.size() > 0) {
                // The oldest command is taken first, so Intents are handled in arrival order.
                return pendingCommands.remove(0);
            }
            return null;
        }
    }

    interface WorkItem {
        Intent getIntent();

        void complete();
    }

    interface WorkEngine {
        IBinder getEngineBinder();

        WorkItem dequeueWorkItem();
    }

    abstract static class WorkEnqueuer {
        boolean hasJobId;
        int jobId;

        final ComponentName mComponentName;

        WorkEnqueuer(ComponentName componentName) {
            this.mComponentName = componentName;
        }

        final void ensureJobId(int jobId) {
            if (!hasJobId) {
                hasJobId = true;
                this.jobId = jobId;
            } else if (this.jobId != jobId) {
                throw new IllegalArgumentException("Given job ID " + jobId + " is different than previous " + this.jobId);
            }
        }

        abstract void enqueueIntent(Intent intent);

        public void acquireRunLock() {
        }

        public void releaseRunLock() {
        }

        public void clearPendingStart() {
        }
    }

    static final class JobWorkEngine extends JobServiceEngine implements WorkEngine {
        JobParameters jobParameters;
        final Object mLock = new Object();
        final IntentQueueService service;

        JobWorkEngine(IntentQueueService compatJobIntentService) {
            super(compatJobIntentService);
            this.service = compatJobIntentService;
        }

        public final IBinder getEngineBinder() {
            return getBinder();
        }

        public final boolean onStartJob(JobParameters jobParameters) {
            this.jobParameters = jobParameters;
            this.service.ensureProcessing(false);
            // Returning true keeps the job running after this method returns, while the DrainTask
            // pulls work.
            return true;
        }

        public final boolean onStopJob(JobParameters jobParameters) {
            IntentQueueService compatJobIntentService = this.service;
            if (compatJobIntentService.drainTask != null) {
                // Cancelling makes the task end through onCancelled. Clearing jobParameters under
                // mLock then makes later dequeues return null and makes complete skip
                // completeWork.
                compatJobIntentService.drainTask.cancel(compatJobIntentService.interruptOnStop);
            }
            compatJobIntentService.mStopped = true;
            synchronized (this.mLock) {
                this.jobParameters = null;
            }
            // Returning true asks the system to reschedule the job.
            return true;
        }

        public final WorkItem dequeueWorkItem() {
            JobWorkItem dequeueWork;
            synchronized (this.mLock) {
                if (this.jobParameters == null) {
                    return null;
                }
                dequeueWork = this.jobParameters.dequeueWork();
            }
            if (dequeueWork != null) {
                // Setting the service's class loader lets extras holding the app's own Parcelable
                // classes be read.
                dequeueWork.getIntent().setExtrasClassLoader(service.getClassLoader());
                WorkItem workItem = new JobWorkItemWrapper(dequeueWork);
                return workItem;
            }
            return null;
        }

        final class JobWorkItemWrapper implements WorkItem {
            final JobWorkItem workItem;

            JobWorkItemWrapper(JobWorkItem jobWorkItem) {
                this.workItem = jobWorkItem;
            }

            public final Intent getIntent() {
                return this.workItem.getIntent();
            }

            public final void complete() {
                synchronized (mLock) {
                    if (jobParameters != null) {
                        jobParameters.completeWork(this.workItem);
                    }
                }
            }
        }
    }

    final class DrainTask extends AsyncTask {
        protected final void onCancelled(Object obj) {
            onDrainFinished();
        }

        protected final Object doInBackground(Object[] objArr) {

            // The loop runs until the queue is empty, handling each Intent and then completing it
            // through completeWork or stopSelf(startId).
            while (true) {
                WorkItem dequeueWork = dequeueWork();
                if (dequeueWork == null) {
                    return null;
                }
                onHandleWork(dequeueWork.getIntent());
                dequeueWork.complete();
            }
        }

        protected final void onPostExecute(Object obj) {
            onDrainFinished();
        }
    }

    static final class JobApiEnqueuer extends WorkEnqueuer {
        private final JobInfo jobInfo;
        private final JobScheduler jobScheduler;

        JobApiEnqueuer(Context context, ComponentName componentName, int i) {
            super(componentName);
            ensureJobId(i);
            // An override deadline of 0 asks the scheduler to run the job without delay.
            this.jobInfo = new JobInfo.Builder(i, this.mComponentName).setOverrideDeadline(0).build();
            this.jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService("jobscheduler");
        }

        final void enqueueIntent(Intent intent) {
            this.jobScheduler.enqueue(this.jobInfo, new JobWorkItem(intent));
        }
    }

    static final class ServiceEnqueuer extends WorkEnqueuer {
        boolean hasPendingStart;
        boolean runActive;
        private final Context mContext;
        private final PowerManager.WakeLock launchWakeLock;
        private final PowerManager.WakeLock runWakeLock;

        ServiceEnqueuer(Context context, ComponentName componentName) {
            super(componentName);
            this.mContext = context.getApplicationContext();
            PowerManager powerManager = (PowerManager) context.getSystemService("power");
            // Level 1 is PARTIAL_WAKE_LOCK. The lock is not reference-counted, so one release
            // undoes any number of acquires.
            PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, componentName.getClassName() + ":launch");
            this.launchWakeLock = newWakeLock;
            newWakeLock.setReferenceCounted(false);
            newWakeLock = powerManager.newWakeLock(1, componentName.getClassName() + ":run");
            this.runWakeLock = newWakeLock;
            newWakeLock.setReferenceCounted(false);
        }

        final void enqueueIntent(Intent intent) {
            Intent intent2 = new Intent(intent);
            intent2.setComponent(this.mComponentName);

            // A non-null result means a service was found to start. Only then is a start marked
            // pending, and, unless a drain holds the run lock, the launch lock is held for up to
            // 60 s until onStartCommand.
            if (this.mContext.startService(intent2) != null) {
                synchronized (this) {
                    if (!this.hasPendingStart) {
                        this.hasPendingStart = true;
                        if (!this.runActive) {
                            this.launchWakeLock.acquire(60000);
                        }
                    }
                }
            }
        }

        public final void clearPendingStart() {
            synchronized (this) {
                this.hasPendingStart = false;
            }
        }

        public final void acquireRunLock() {
            synchronized (this) {
                if (!this.runActive) {
                    this.runActive = true;
                    // The run lock, capped at 10 minutes, replaces the launch lock for the drain.
                    this.runWakeLock.acquire(600000);
                    this.launchWakeLock.release();
                }
            }
        }

        public final void releaseRunLock() {
            synchronized (this) {
                if (this.runActive) {
                    // If another start is still on its way, the launch lock is taken again before
                    // the run lock drops, so the device stays awake until that start arrives.
                    if (this.hasPendingStart) {
                        this.launchWakeLock.acquire(60000);
                    }
                    this.runActive = false;
                    this.runWakeLock.release();
                }
            }
        }
    }

    final class StartCommand implements WorkItem {
        final Intent mIntent;
        final int startId;

        StartCommand(Intent intent, int i) {
            this.mIntent = intent;
            this.startId = i;
        }

        public final Intent getIntent() {
            return this.mIntent;
        }

        public final void complete() {
            // stopSelf with this startId stops the service only if no later start has arrived.
            stopSelf(this.startId);
        }
    }
}
