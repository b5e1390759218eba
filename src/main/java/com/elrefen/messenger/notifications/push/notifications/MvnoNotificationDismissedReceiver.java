package com.elrefen.messenger.notifications.push.notifications;

import com.elrefen.messenger.core.ioc.receiver.IoCBroadcastReceiver;

import unnamed.ApplicationInjectionComponent;
import unnamed.CallerTarget;
import unnamed.Injector;

/**
 * Receiver of a dismissed MVNO push notification, in its plainest form: the first commit gives it
 * only the injected callerTarget (MvnoDismissedReceiverInjector) and no sender, so a broadcast
 * injects it and does no more.
 */
public class MvnoNotificationDismissedReceiver extends IoCBroadcastReceiver {

    public interface Builder extends Injector<MvnoNotificationDismissedReceiver> {}

    public CallerTarget callerTarget;

    @Override
    protected Injector<MvnoNotificationDismissedReceiver> buildInjectionComponent(
            ApplicationInjectionComponent applicationInjectionComponent) {
        return applicationInjectionComponent.mvnoNotificationDismissedBuilder();
    }
}
