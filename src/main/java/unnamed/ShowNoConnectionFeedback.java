/*
 * Shows the no-connection toast at most once per presenter, then records the toast and the
 * alreadyShown flag on that presenter.
 */
package unnamed;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ShowNoConnectionFeedback {
    private final NoConnectionFeedbackPresenter presenter;
    
    public final void showFeedback() {
        NoConnectionFeedbackPresenter presenter = this.presenter;
        // Once alreadyShown is true, later calls on the same presenter do nothing.
        if (!presenter.alreadyShown) {
            // The y offset is raised by the bar height while gravity and x offset stay the same; a
            // y offset of 64 plus a height of 56 gives 120.
            Toast toast = presenter.feedbackProvider.toastWithResId(R.string.no_internet_conection_feedback, 1);
            // Lift the toast above the bottom navigation bar
            toast.setGravity(toast.getGravity(), toast.getXOffset(), toast.getYOffset() + presenter.bottomNavigationHeight);
            toast.show();
            presenter.toast = toast;
            presenter.alreadyShown = true;
        }
    }
    
    public ShowNoConnectionFeedback(NoConnectionFeedbackPresenter noConnectionFeedbackPresenter) {
        Intrinsics.checkParameterIsNotNull(noConnectionFeedbackPresenter, "noConnectionFeedbackPresenter");
        this.presenter = noConnectionFeedbackPresenter;
    }
}
