/*
 * Dagger factory that binds StringMatcher to UserInfoAdapter: get obtains an adapter from its
 * provider and returns that same object typed as the matcher interface. The constructor is
 * private, so the factory can only be built through create, which also takes the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoProviderFactory implements Factory<StringMatcher> {
    private final UserAdapterModule module;
    private final Provider<UserInfoAdapter> userInfoAdapterProvider;

    private UserInfoProviderFactory(UserAdapterModule userAdapterModule, Provider<UserInfoAdapter> provider) {
        this.module = userAdapterModule;
        this.userInfoAdapterProvider = provider;
    }

    public static UserInfoProviderFactory create(UserAdapterModule userAdapterModule, Provider<UserInfoAdapter> provider) {
        return new UserInfoProviderFactory(userAdapterModule, provider);
    }

    @Override
    public final StringMatcher get() {
        // A null adapter from the provider throws at the Kotlin check, before the Dagger null
        // check is reached; a non-null adapter is returned as is through the cast.
        UserInfoAdapter userInfoAdapter = this.userInfoAdapterProvider.get();
        Intrinsics.checkParameterIsNotNull(userInfoAdapter, "userInfoAdapter");
        return (StringMatcher) Preconditions.checkNotNull((StringMatcher) userInfoAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
