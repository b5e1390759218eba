package unnamed;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.elrefen.common.concurrent.jobschedule.workmanager.SyncWorker;
import com.elrefen.commons.concurrent.jobschedule.JobRequest;

import java.util.concurrent.TimeUnit;

/**
 * The app's JobRequestScheduler (the first commit hands it out as the scheduler: JobRequestSchedulerFactory): each job
 * request becomes a WorkManager request for SyncWorker, which creates the job by its tag and runs it, after
 * the request's delay, once the network it needs is there.
 */
public final class WorkRequestWrapperProvider implements JobRequestScheduler {
    private final Context context;

    public WorkRequestWrapperProvider(Context context) {
        this.context = context;
    }

    @Override
    public void schedule(JobRequest jobRequest) {
        Data input = new Data.Builder().putString(SyncWorker.KEY_TAG, jobRequest.tag)
                .putString(SyncWorker.KEY_NAME, jobRequest.name).putInt(SyncWorker.KEY_RETRIES, jobRequest.retries).build();
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(
                jobRequest.requiredNetworkType == JobRequest.NetworkType.ANY_NETWORK ? NetworkType.CONNECTED : NetworkType.NOT_REQUIRED)
                .build();
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(SyncWorker.class).setInputData(input)
                .setConstraints(constraints).setInitialDelay(jobRequest.executionDelay, TimeUnit.MILLISECONDS)
                .addTag(jobRequest.tag).build());
    }
}
