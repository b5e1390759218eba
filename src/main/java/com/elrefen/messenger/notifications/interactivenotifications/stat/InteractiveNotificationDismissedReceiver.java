package com.elrefen.messenger.notifications.interactivenotifications.stat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.core.ioc.receiver.IoCBroadcastReceiver;

import unnamed.ApplicationInjectionComponent;
import unnamed.Injector;
import unnamed.InteractiveNotificationStatsClient;

/**
 * Tracks the dismissal of an interactive chat notification: DismissIntentFactory hands it the data
 * to track (action DISMISS), which goes to the statistics client as MuteBroadcastReceiver's does.
 */
public class InteractiveNotificationDismissedReceiver extends IoCBroadcastReceiver {

    private static final String EXTRA_STATS = "extra_stats";

    public interface Builder extends Injector<InteractiveNotificationDismissedReceiver> {}

    public InteractiveNotificationStatsClient interactiveNotificationStatisticsClient;

    public static PendingIntent createPendingIntent(Context context, DataToTrack dataToTrack) {
        Intent intent = new Intent(context, InteractiveNotificationDismissedReceiver.class)
                .putExtra(EXTRA_STATS, dataToTrack);
        // One pending intent per tracked data, so each notification keeps its own extras.
        return PendingIntent.getBroadcast(context, dataToTrack.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    protected Injector<InteractiveNotificationDismissedReceiver> buildInjectionComponent(
            ApplicationInjectionComponent applicationInjectionComponent) {
        return applicationInjectionComponent.interactiveNotificationDismissedBuilder();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        interactiveNotificationStatisticsClient.trackNotification((DataToTrack) intent.getSerializableExtra(EXTRA_STATS));
    }
}
