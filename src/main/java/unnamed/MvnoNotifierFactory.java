/*
 * Dagger factory that constructs a new MvnoNotifier on every get, passing it a repository and a
 * NotificationManager fetched from the two providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.NotificationManager;

public final class MvnoNotifierFactory implements Factory<MvnoNotifier> {

    private final Provider<MvnoCommRepository> mvnoCommRepositoryProvider;
    private final Provider<NotificationManager> notificationManagerProvider;

    /**
     * Private; instances come only from create.
     */
    private MvnoNotifierFactory(Provider<MvnoCommRepository> mvnoCommRepositoryProvider, Provider<NotificationManager> notificationManagerProvider) {
        this.mvnoCommRepositoryProvider = mvnoCommRepositoryProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    public static MvnoNotifierFactory create(Provider<MvnoCommRepository> mvnoCommRepositoryProvider, Provider<NotificationManager> notificationManagerProvider) {
        return new MvnoNotifierFactory(mvnoCommRepositoryProvider, notificationManagerProvider);
    }

    @Override
    public final MvnoNotifier get() {
        // MvnoNotifier's constructor checks both values with Kotlin's parameter checks, so a null
        // from either provider fails here rather than when a notification is posted.
        return new MvnoNotifier(mvnoCommRepositoryProvider.get(), notificationManagerProvider.get());
    }
}
