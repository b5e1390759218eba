package unnamed;

import dagger.internal.Factory;

/**
 * Shared factory instance; every get() call returns a new JobMonitor.
 */
public final class JobMonitorFactory implements Factory<JobMonitor>
{
    private static final JobMonitorFactory instance = new JobMonitorFactory();

    public static JobMonitorFactory getInstance()
    {
        return instance;
    }

    @Override
    public final JobMonitor get()
    {
        return new JobMonitor();
    }
}
