/*
 * Dagger factory for the transfer navigator: create stores providers for the activity, chat
 * analytics tracker and URL navigator, and each get pulls one value from each to build a new
 * navigator.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Activity;

import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;

public final class TransferNavigator_Factory implements Factory<TransferNavigator> {
    private final Provider<Activity> activityProvider;
    private final Provider<ChatAnalyticsTracker> chatAnalyticsTrackerProvider;
    private final Provider<UrlNavigator> dependencyProvider;

    /**
     * Private, so instances are obtained only through create.
     */
    private TransferNavigator_Factory(Provider<Activity> activity, Provider<ChatAnalyticsTracker> chatAnalyticsTracker, Provider<UrlNavigator> dependency) {
        this.activityProvider = activity;
        this.chatAnalyticsTrackerProvider = chatAnalyticsTracker;
        this.dependencyProvider = dependency;
    }

    @Override
    public final TransferNavigator get() {
        // Arguments follow constructor order: activity, chat tracker, then URL navigator. The
        // providers are read on every call, so whether instances are shared depends on them.
        return new TransferNavigator(
                activityProvider.get(),
                chatAnalyticsTrackerProvider.get(),
                dependencyProvider.get()
        );
    }

    public static TransferNavigator_Factory create(Provider<Activity> activity, Provider<ChatAnalyticsTracker> chatAnalyticsTracker, Provider<UrlNavigator> dependency) {
        return new TransferNavigator_Factory(activity, chatAnalyticsTracker, dependency);
    }
}
