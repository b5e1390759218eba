/*
 * Keeps the group-name screen's Next action in step with the typed title: a title that is empty
 * after trimming disables Next, and anything else enables it. view and listener are assigned by
 * the fragment on attach, and updateNextButton needs view to be set.
 */
package unnamed;

public final class GroupNamePresenter {

    public final ConfigRepository settings;
    public final GroupProfileTracker eventLogger;

    public GroupNameView view;
    public SubjectInputListener listener;

    public GroupNamePresenter(ConfigRepository settings, GroupProfileTracker tracker) {
        this.settings = settings;
        this.eventLogger = tracker;
    }

    public final void updateNextButton() {
        if (isTitleBlank()) {
            view.disableNextAction();
        } else {
            view.enableNextAction();
        }
    }

    private boolean isTitleBlank() {
        String title = view.getTitle().trim();
        return title.isEmpty();
    }

    public interface GroupNameView {
        void showKeyboard();

        void hideKeyboard();

        void enableNextAction();

        void disableNextAction();

        void setMaxLength(int maxSubjectLength);

        String getTitle();
    }
}
