package com.elrefen.messenger.receiver;

import com.elrefen.messenger.core.ioc.receiver.IoCBroadcastReceiver;

import unnamed.ApplicationInjectionComponent;
import unnamed.Injector;

/**
 * The app's boot receiver in its plainest form: ActivityComponentFactory builds its injector, and
 * the first commit gives it no fields and no work, so a broadcast injects it and does no more.
 */
public class MessengerBootReceiver extends IoCBroadcastReceiver {

    public interface Builder extends Injector<MessengerBootReceiver> {}

    @Override
    protected Injector<MessengerBootReceiver> buildInjectionComponent(
            ApplicationInjectionComponent applicationInjectionComponent) {
        return applicationInjectionComponent.messengerBootReceiverBuilder();
    }
}
