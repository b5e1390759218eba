package com.elrefen.messenger.core.ioc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ApplicationInjectionComponent;
import unnamed.InjectionComponentProvider;
import unnamed.Injector;

/**
 * Receiver injected from the app component on every broadcast, before the subclass handles it.
 */
public abstract class IoCBroadcastReceiver extends BroadcastReceiver {
    protected abstract Injector<?> buildInjectionComponent(ApplicationInjectionComponent applicationInjectionComponent);

    @Override
    public void onReceive(Context context, Intent intent) {
        Injector injector = buildInjectionComponent(InjectionComponentProvider.getApplicationInjectionComponent(context));
        injector.inject(this);
    }
}
