/*
 * Dependency-injection factory, built with its public constructor, whose get call makes a new
 * FileHelper from the current context, device info and task runner provider values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class FileHelperFactory implements Factory<FileHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<DeviceInfoProvider> deviceInfoProvider;
    private final Provider<TaskRunner> jobExecutorProvider;

    public FileHelperFactory(Provider<Context> contextProvider,
                               Provider<DeviceInfoProvider> deviceInfoProvider,
                               Provider<TaskRunner> jobExecutorProvider) {
        this.contextProvider = contextProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.jobExecutorProvider = jobExecutorProvider;
    }

    @Override
    public final FileHelper get() {
        return new FileHelper(
                contextProvider.get(),
                deviceInfoProvider.get(),
                jobExecutorProvider.get());
    }
}
