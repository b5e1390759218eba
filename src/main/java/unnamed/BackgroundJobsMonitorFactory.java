/*
 * Dagger factory held as one shared instance, built in the static initializer. Its get method
 * returns a new BackgroundJobsMonitor on each call, so monitors are not shared.
 */
package unnamed;

import dagger.internal.Factory;

public final class BackgroundJobsMonitorFactory implements Factory<BackgroundJobsMonitor> {
    private static final BackgroundJobsMonitorFactory instance;
    
    public static BackgroundJobsMonitorFactory getInstance() {
        return instance;
    }
    
    @Override
    public final BackgroundJobsMonitor get() {
        return new BackgroundJobsMonitor();
    }
    
    static {
        BackgroundJobsMonitorFactory factory = new BackgroundJobsMonitorFactory();
        instance = factory;
    }
}
