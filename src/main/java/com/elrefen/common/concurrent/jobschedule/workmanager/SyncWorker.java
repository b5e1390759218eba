package com.elrefen.common.concurrent.jobschedule.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.core.ioc.service.IoCWorker;

import java.util.Map;

import javax.inject.Provider;

import unnamed.ApplicationInjectionComponent;
import unnamed.Injector;
import unnamed.ScheduledJob;

/**
 * The worker WorkManager runs for each job the app's JobRequestScheduler (WorkRequestWrapperProvider) schedules:
 * its input names the job's tag, and the job the app creates for that tag runs. A job that fails is run
 * again while the request's retries last.
 */
public class SyncWorker extends IoCWorker<SyncWorker> {
    public static final String KEY_TAG = "tag";
    public static final String KEY_NAME = "name";
    public static final String KEY_RETRIES = "retries";

    public interface Builder extends Injector<SyncWorker> {}

    /** The app's jobs by tag; a job is told how many runs of it came before. */
    public Map<String, Provider<? extends ScheduledJob>> jobs;

    public SyncWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    protected Injector<SyncWorker> buildInjectionComponent(ApplicationInjectionComponent applicationInjectionComponent) {
        return applicationInjectionComponent.syncWorkerBuilder();
    }

    @Override
    protected Result onDoWork() {
        String tag = getInputData().getString(KEY_TAG);
        Provider<? extends ScheduledJob> job = jobs.get(tag);
        if (job == null) {
            Logger.e("SyncWorker", "No job for the tag " + tag);
            return Result.failure();
        }
        try {
            job.get().execute(getRunAttemptCount());
            return Result.success();
        } catch (RuntimeException e) {
            Logger.e("SyncWorker", "Job " + getInputData().getString(KEY_NAME) + " failed", e);
            return getRunAttemptCount() < getInputData().getInt(KEY_RETRIES, 0) ? Result.retry() : Result.failure();
        }
    }
}
