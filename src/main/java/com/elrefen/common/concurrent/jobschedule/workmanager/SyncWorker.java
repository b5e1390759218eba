package com.elrefen.common.concurrent.jobschedule.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.elrefen.messenger.core.ioc.service.IoCWorker;

import unnamed.ApplicationInjectionComponent;
import unnamed.Injector;

/**
 * The sync worker in its plainest form: ActivityComponentFactory builds its injector, and the
 * first commit neither enqueues it nor gives it work, so a run injects it and succeeds.
 */
public class SyncWorker extends IoCWorker<SyncWorker> {

    public interface Builder extends Injector<SyncWorker> {}

    public SyncWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    protected Injector<SyncWorker> buildInjectionComponent(ApplicationInjectionComponent applicationInjectionComponent) {
        return applicationInjectionComponent.syncWorkerBuilder();
    }

    @Override
    protected Result onDoWork() {
        return Result.success();
    }
}
