package unnamed;

import dagger.internal.Factory;

/**
 * Shared factory instance; every get() call returns a new JobMonitor.
 */
public final class ReceiverProvider implements Factory<JobMonitor>
{
    private static final ReceiverProvider instance = new ReceiverProvider();

    public static ReceiverProvider getInstance()
    {
        return instance;
    }

    @Override
    public final JobMonitor get()
    {
        return new JobMonitor();
    }
}
