/*
 * Counts running and waiting background jobs, with every change made under the instance lock, so
 * the monitor can tell when none remain. Queue, start and finish events carry a delay, and only
 * delays up to 1500 ms change the counts. The startJob and finishJob calls always count, because
 * finishJob passes a delay of zero. Finishing a job or clearing the queue runs the idle check,
 * which logs the counts, but only when a listener is set.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class BackgroundJobsMonitor {
    
    private int runningJobs;
    private int waitingJobs;
    private IdleListener idleListener;
    
    private void notifyIfIdle() {
        if(this.idleListener != null) {
            this.isIdle();
        }
    }
    
    /**
     * A delay above 1500 leaves the running count as it is, so for example onJobFinished(2000)
     * after onJobStarted(0) still reports one job running.
     */
    public final synchronized void onJobFinished(long delay) {
        if(delay <= 1500L) {
            this.runningJobs--;
            this.notifyIfIdle();
        }
        
    }
    
    public final synchronized void finishJob() {
        this.onJobFinished(0L);
    }
    
    private synchronized void incrementRunning() {
        this.runningJobs++;
    }
    
    public final synchronized void startJob() {
        this.incrementRunning();
    }
    
    public final synchronized void onJobQueued(long delay) {
        if(delay <= 1500L) {
            this.waitingJobs++;
        }
    }
    
    public final synchronized void onJobStarted(long delay) {
        if(delay <= 1500L) {
            // The waiting count never drops below zero, so a start with no matching queue event is
            // still counted as running.
            if(this.waitingJobs > 0) {
                this.waitingJobs--;
            }
            
            this.runningJobs++;
        }
        
    }
    
    public final synchronized void clearQueued() {
        this.waitingJobs = 0;
        this.notifyIfIdle();
    }
    
    private synchronized boolean isIdle() {
        boolean idle = this.runningJobs == 0 && this.waitingJobs == 0;
        if(!idle) {
            Logger.i("BackgroundJobsMonitor", "Not idle. Running[" + this.runningJobs + "] Waiting[" + this.waitingJobs + "]");
        } else {
            Logger.i("BackgroundJobsMonitor", "Is idle.");
        }
        
        return idle;
    }
}
