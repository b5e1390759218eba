/*
 * Dagger factory for UpdateAccountWidgetAction; callers obtain it through create because the
 * constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateAccountWidgetActionFactory implements Factory<UpdateAccountWidgetAction> {
    private final AccountWidgetModule module;

    private UpdateAccountWidgetActionFactory(AccountWidgetModule module) {
        this.module = module;
    }

    /**
     * Builds a new UpdateAccountWidgetActionImpl on each call, with no caching, and checks it
     * against null.
     */
    @Override public UpdateAccountWidgetAction get() {
        return Preconditions.checkNotNull(new UpdateAccountWidgetActionImpl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UpdateAccountWidgetActionFactory create(AccountWidgetModule module) {
        return new UpdateAccountWidgetActionFactory(module);
    }
}
