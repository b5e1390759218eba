/*
 * Abstract preference-list screen that styles its RecyclerView, sets the toolbar title and reports
 * save outcomes in snackbars that offer a retry action. Its presenter is assigned from outside by
 * PresenterBinder. onSuccess and both snackbar methods check isAdded first, so calling them after
 * the fragment is removed does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.elrefen.ui.feedback.FeedbackProvider;

public abstract class FeedbackListFragment extends ChildDispatchSupportFragment {
    public FeedbackProvider feedbackProvider;
    protected ScreenTransitionController presenter;
    public NavigatorLookup toolbarProvider;

    /**
     * The view argument is ignored; only the retry action runs.
     */
    private static void runRetryAction(Runnable action, View view) {
        action.run();
    }

    private static void runRetryActionMultiline(Runnable action, View view) {
        action.run();
    }

    @Override
    public void onEmptyState() {}

    /**
     * Result code -1 is Activity.RESULT_OK; the activity then finishes and closes the screen.
     */
    public void onSuccess() {
        if (isAdded()) {
            getActivity().setResult(-1);
            getActivity().finish();
        }
    }

    @Override
    public final RecyclerView onCreateRecyclerView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Takes the list from the superclass, adds the divider decoration and turns off item
        // animations.
        RecyclerView list = super.onCreateRecyclerView(inflater, container, savedInstanceState);
        list.addItemDecoration(new PreferenceDividerDecoration(getActivity()));
        list.setItemAnimator(null);
        return list;
    }

    @Override
    public final void setDivider(Drawable divider) {
        // Ignores the drawable passed in and always installs the app's own divider resource.
        super.setDivider(getResources().getDrawable(R.drawable.preference_league_divider));
    }

    protected final void setToolbarTitle(int titleRes) {
        // Nothing happens when no action bar is found for the activity.
        Optional<ActionBar> toolbar = NavigatorLookup.findNavigator(getActivity());
        if (toolbar.isPresent()) {
            toolbar.get().setTitle(titleRes);
        }
    }

    public final void runAfterSave(Runnable action) {
        if (isAdded()) {
            new SnackbarBuilder(getView(), R.string.settings_saved).setActionRes(R.string.global_retry, view -> runRetryAction(action, view)).showInfo();
        }
    }

    public final void runAfterError(Runnable action) {
        if (isAdded()) {
            SnackbarBuilder feedback = new SnackbarBuilder(getView(), R.string.settings_save_error).setActionRes(R.string.global_retry, view -> runRetryActionMultiline(action, view));
            // Lets the error message wrap onto up to three lines.
            feedback.lines = 3;
            feedback.showInfo();
        }
    }
}
