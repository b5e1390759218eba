/*
 * Dagger factory that builds a new UserToMsisdnFeature per get(), passing it the FeatureBinder
 * that its provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserToMsisdnFeatureFactory implements Factory<UserToMsisdnFeature> {
    private final Provider<FeatureBinder> bindingProvider;

    public UserToMsisdnFeatureFactory(Provider<FeatureBinder> bindingProvider) {
        this.bindingProvider = bindingProvider;
    }

    @Override
    public final UserToMsisdnFeature get() {
        Provider<FeatureBinder> bindingProvider = this.bindingProvider;
        return new UserToMsisdnFeature(bindingProvider.get());
    }
}
