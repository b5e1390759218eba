/*
 * Extends the HockeyApp library's update listener and keeps the task runner and notification
 * collaborator it is given at construction; it overrides no listener callbacks.
 */
package unnamed;

import net.hockeyapp.android.UpdateManagerListener;

public final class HockeyAppUpdateListener extends UpdateManagerListener {

    private final TaskRunner settings;
    private final ShowHockeyAppNotification updateSystem;

    public HockeyAppUpdateListener(TaskRunner settings,
                                   ShowHockeyAppNotification updateSystem){
        this.settings = settings;
        this.updateSystem = updateSystem;
    }

}
