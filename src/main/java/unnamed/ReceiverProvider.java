package unnamed;

import dagger.internal.Factory;

/**
 * Shared factory instance; every get() call returns a new JobExecutor3.
 */
public final class ReceiverProvider implements Factory<JobExecutor3>
{
    private static final ReceiverProvider instance = new ReceiverProvider();

    public static ReceiverProvider getInstance()
    {
        return instance;
    }

    @Override
    public final JobExecutor3 get()
    {
        return new JobExecutor3();
    }
}
