/*
 * Dagger factory that supplies NotificationShower as the ShowNotificationAction obtained from its
 * provider. Preconditions.checkNotNull rejects a null action with a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationShowerFactory implements Factory<NotificationShower> {
    private Provider<ShowNotificationAction> actionProvider;

    public static NotificationShower provideNotificationShower(ShowNotificationAction action) {
        return Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final NotificationShower get() {
        return provideNotificationShower(actionProvider.get());
    }
}
