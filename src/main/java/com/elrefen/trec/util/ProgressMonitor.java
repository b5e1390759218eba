/*
 * Declares a progress monitor that can be stopped and queried, and that reports completion to a
 * listener.
 */
package com.elrefen.trec.util;

public interface ProgressMonitor {

    interface Listener {
        void onComplete();
    }

    void stop();
    boolean isRunning();
    void setListener(Listener listener);

}
