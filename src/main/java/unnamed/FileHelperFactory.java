package unnamed;

import android.content.Context;

/**
 * The constructor is public and there is no static create method. Each get builds a new FileHelper
 * from the current provider values.
 */
public final class FileHelperFactory implements mdq<FileHelper> {
    private final mlg<Context> contextProvider;
    private final mlg<DeviceInfoProvider> deviceInfoProvider;
    private final mlg<TaskRunner> jobExecutorProvider;

    public FileHelperFactory(mlg<Context> contextProvider,
                               mlg<DeviceInfoProvider> deviceInfoProvider,
                               mlg<TaskRunner> jobExecutorProvider) {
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
