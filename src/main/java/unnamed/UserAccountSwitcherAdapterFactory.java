/*
 * Dagger-style factory for UserAccountSwitcherAdapter; because the constructor is private, it can
 * only be obtained through the static create with a RowBinderRouter provider. Each get() asks the
 * provider for a router and wraps it in a new adapter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAccountSwitcherAdapterFactory implements Factory<UserAccountSwitcherAdapter> {
    private final Provider<RowBinderRouter> rendererBuilderProvider;

    private UserAccountSwitcherAdapterFactory(Provider<RowBinderRouter> provider) {
        this.rendererBuilderProvider = provider;
    }

    public static UserAccountSwitcherAdapterFactory create(Provider<RowBinderRouter> provider) {
        return new UserAccountSwitcherAdapterFactory(provider);
    }

    @Override
    public final UserAccountSwitcherAdapter get() {
        return new UserAccountSwitcherAdapter((RowBinderRouter) this.rendererBuilderProvider.get());
    }
}
