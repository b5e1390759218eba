package unnamed;

/**
 * Only stores its two collaborators; adds no behaviour to the base class.
 */
public final class HockeyAppUpdateListener extends BaseUpdateListener {

    private final TaskRunner settings;
    private final ShowHockeyAppNotification updateSystem;

    public HockeyAppUpdateListener(TaskRunner settings,
                                   ShowHockeyAppNotification updateSystem){
        this.settings = settings;
        this.updateSystem = updateSystem;
    }

}
