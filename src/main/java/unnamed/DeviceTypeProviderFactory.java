/*
 * Dagger factory that builds a new DeviceTypeProvider from the Context its provider supplies.
 * AppContextFactory later reads that context's resources to choose the tablet or phone label.
 */
package unnamed;

import android.content.Context;

import com.elrefen.directline.utils.DeviceTypeProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeviceTypeProviderFactory implements Factory<DeviceTypeProvider> {
    private final Provider<Context> context;

    public DeviceTypeProviderFactory(Provider<Context> context) {
        this.context = context;
    }

    @Override
    public final DeviceTypeProvider get() {
        return new DeviceTypeProvider(this.context.get());
    }
}
