/*
 * Dagger factory that builds GetUnreadNotifications from the repository provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUnreadNotificationsFactory implements Factory<GetUnreadNotifications> {
    private final Provider<AssistantRepository> provider;

    public GetUnreadNotificationsFactory(Provider<AssistantRepository> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public final GetUnreadNotifications get() {
        // A new use case instance is created on each call.
        return new GetUnreadNotifications(this.provider.get());
    }
}
