/*
 * Dagger factory for SetCurrentWidgetSubscription, obtained through create since the constructor
 * is private.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetCurrentWidgetSubscriptionFactory implements Factory<SetCurrentWidgetSubscription> {
    private final AccountWidgetModule module;

    private SetCurrentWidgetSubscriptionFactory(AccountWidgetModule module) {
        this.module = module;
    }

    @Override public SetCurrentWidgetSubscription get() {
        return Preconditions.checkNotNull(new SetCurrentWidgetSubscriptionImpl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SetCurrentWidgetSubscriptionFactory create(AccountWidgetModule module) {
        return new SetCurrentWidgetSubscriptionFactory(module);
    }
}
