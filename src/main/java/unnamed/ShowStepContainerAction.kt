package unnamed

import android.view.View.GONE
import android.view.View.VISIBLE

// Shows only the step container, hiding the header, error and loading views.
class ShowStepContainerAction(private val view: OpenSupportIssueView) : () -> Unit {
    /**
     * Unlike hideLoading, this also hides the header, leaving only the step visible.
     */
    override fun invoke() {
        view.titleView.visibility = GONE
        view.flowProgress.visibility = GONE
        view.stepContainer.visibility = VISIBLE
        view.errorContainer.visibility = GONE
        view.loadingContainer.visibility = GONE
    }
}
