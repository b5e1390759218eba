package com.elrefen.messenger.core.ioc.service;

import unnamed.Metadata;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.ApplicationInjectionComponent;
import unnamed.InjectionComponentProvider;
import unnamed.Injector;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\u00000\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b&\u0018\0*\u000e\b\0\u0010\u0001*\b\u0012\u0004\u0012\u0002H\u00010\u00002\u00020\u0002B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0016\u0010\n\u001a\b\u0012\u0004\u0012\u00028\u00000\t2\u0006\u0010\u000b\u001a\u00020\fH$J\u0006\u0010\r\u001a\u00020\u000eJ\b\u0010\u000f\u001a\u00020\u000eH$R\u0016\u0010\b\u001a\n\u0012\u0004\u0012\u00028\0\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/elrefen/messenger/core/ioc/service/IoCWorker;", "T", "Landroidx/work/Worker;", "context", "Landroid/content/Context;", "params", "Landroidx/work/WorkerParameters;", "(Landroid/content/Context;Landroidx/work/WorkerParameters;)V", "injector", "Lcom/elrefen/ioc/Injector;", "buildInjectionComponent", "applicationInjectionComponent", "Lcom/elrefen/messenger/core/ioc/ApplicationInjectionComponent;", "doWork", "Landroidx/work/ListenableWorker$Result;", "onDoWork", "app_movistarARAllsdkRelease"})
public abstract class IoCWorker<T extends IoCWorker<T>> extends Worker {
    private Injector<T> injector;

    protected abstract Result onDoWork();

    protected abstract Injector<T> buildInjectionComponent(ApplicationInjectionComponent applicationInjectionComponent);

    public IoCWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(workerParameters, "params");
    }

    @Override
    public final Result doWork() {
        if (this.injector == null) {
            ApplicationInjectionComponent applicationInjectionComponent = InjectionComponentProvider.getApplicationInjectionComponent(getApplicationContext());
            Intrinsics.checkExpressionValueIsNotNull(applicationInjectionComponent, "InjectionComponentProvid\u2026onent(applicationContext)");
            this.injector = buildInjectionComponent(applicationInjectionComponent);
        }
        Injector injector = this.injector;
        if (injector != null) {
            injector.inject(this);
        }
        return onDoWork();
    }
}
