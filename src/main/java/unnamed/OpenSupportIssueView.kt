/*
 * Runs the view side of a multi-step support ticket screen: it looks up the activity's views,
 * forwards menu, back and save-state events to the presenter, and carries out the presenter's
 * calls to show loading, errors, headers and steps. bindPresenter must run before any other
 * method, because it fills every lateinit view and the presenter field. setStep moves between
 * steps in a fixed order: it closes the keyboard, animates the header, lets the current fragment
 * finish its exit animation, and then replaces the fragment in the step container under one shared
 * tag. The keyboard listener stays attached only while a long-text step is shown.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.R
import com.elrefen.messenger.support.opensupportissue.ui.view.Error
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector
import com.elrefen.support.ticketing.domain.TicketCreationDuplicatedStep
import com.elrefen.support.ticketing.domain.TicketCreationLongTextStep
import com.elrefen.support.ticketing.domain.TicketCreationMissingContactInfoStep
import com.elrefen.support.ticketing.domain.TicketCreationOptionsStep
import com.elrefen.support.ticketing.domain.TicketCreationPhoneNumberStep
import com.elrefen.support.ticketing.domain.TicketCreationStep
import com.elrefen.support.ticketing.domain.TicketCreationUnknownStep
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.AnimatedProgressBar

class OpenSupportIssueView(
    softKeyboardDetector: SoftKeyboardDetector,
    private val createTicketFlowAnimator: CreateTicketFlowAnimator,
    resourceProvider: ResourceProvider,
    context: Context
) {

    /**
     * Stays null until the first known step is loaded, and is reset to null after an unknown step;
     * setStep reads it to decide whether an exit animation must run first.
     */
    private var currentStepFragment: BaseFragment? = null
    private val softKeyboardDetector: SoftKeyboardDetector
    private val resourceProvider: ResourceProvider
    /**
     * Holds the constructor context cast to BaseActivity in init, so any other context type throws
     * ClassCastException at construction.
     */
    private val baseActivity: BaseActivity
    /**
     * These views are internal rather than private so that ShowStepContainerAction can toggle
     * their visibility directly.
     */
    internal lateinit var titleView: TextView
    internal lateinit var flowProgress: AnimatedProgressBar
    private lateinit var loadingMessage: TextView
    private lateinit var errorMessageView: TextView
    internal lateinit var stepContainer: FrameLayout
    internal lateinit var loadingContainer: LinearLayout
    private lateinit var reloadButton: ImageButton
    internal lateinit var errorContainer: LinearLayout
    private lateinit var retryButton: Button
    /**
     * Assigned in bindPresenter; a click or back event that arrives before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: OpenSupportIssuePresenter

    // Keeps the description field above the send button while the keyboard is shown.
    private val keyboardListener = object : SoftKeyboardDetector.KeyboardListener {
        // Hides the header to free vertical space, and finds the step fragment through the
        // fragment manager by tag instead of currentStepFragment.
        override fun onKeyboardVisible() {
            titleView.visibility = GONE
            flowProgress.visibility = GONE
            val currentFragment = this@OpenSupportIssueView.baseActivity.supportFragmentManager.findFragmentByTag(
                ACTIVE_FRAGMENT_TAG
            )
            if (currentFragment is LongTextStepFragment) {
                val layoutParams =
                    currentFragment.descriptionLayoutContainer.layoutParams as RelativeLayout.LayoutParams
                // Anchors the description container above the send button by editing the layout
                // params object it already has.
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.send_description_button)
            }
        }

        override fun onKeyboardHidden() {
            titleView.visibility = VISIBLE
            flowProgress.visibility = VISIBLE
            val currentFragment = this@OpenSupportIssueView.baseActivity.supportFragmentManager.findFragmentByTag(
                ACTIVE_FRAGMENT_TAG
            )
            if (currentFragment is LongTextStepFragment) {
                val layoutParams =
                    currentFragment.descriptionLayoutContainer.layoutParams as RelativeLayout.LayoutParams
                // An anchor id of 0 clears the ABOVE rule, so the container goes back to its
                // normal position.
                layoutParams.addRule(RelativeLayout.ABOVE, 0)
            }
        }

        // The keyboard height is not used; only the shown and hidden events matter here.
        override fun onKeyboardHeightChanged(height: Int) {}
    }

    init {
        this.softKeyboardDetector = softKeyboardDetector
        this.resourceProvider = resourceProvider
        this.baseActivity = context as BaseActivity
    }

  private companion object {
        /**
         * Every step uses this one tag, so replace always swaps the same slot and the keyboard
         * listener can find the active step.
         */
        const val ACTIVE_FRAGMENT_TAG = "activeFragment"
        const val TAG = "OpenSupportIssueViewLogic"
    }


    /**
     * preFilledSteps is used only on a fresh start; when bundle is non-null the state is restored
     * from it and preFilledSteps is ignored.
     */
    fun bindPresenter(
        presenter: OpenSupportIssuePresenter, bundle: Bundle?,
        preFilledSteps: List<String> = emptyList()
    ) {
        this.presenter = presenter
        // The !! calls crash when the activity's current content lacks one of these ids, so the
        // layout from inflateLayout must already be set.
        val toolbar = baseActivity.findViewById<Toolbar>(R.id.action_bar)!!
        toolbar.setTitle(presenter.getToolbarTitle())
        baseActivity.setSupportActionBar(toolbar)
        val supportActionBar = baseActivity.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.common_ic_arrow_back_white_24dp)
        }
        titleView = baseActivity.findViewById<TextView>(R.id.title_text)!!
        flowProgress = baseActivity.findViewById<AnimatedProgressBar>(R.id.flow_progress_bar)!!
        loadingMessage = baseActivity.findViewById<TextView>(R.id.loading_message)!!
        stepContainer = baseActivity.findViewById<FrameLayout>(R.id.step_container)!!
        reloadButton = baseActivity.findViewById<ImageButton>(R.id.reload_button)!!
        retryButton = baseActivity.findViewById<Button>(R.id.retry_button)!!
        errorMessageView = baseActivity.findViewById<TextView>(R.id.error_message)!!
        errorContainer = baseActivity.findViewById<LinearLayout>(R.id.error_container)!!
        loadingContainer = baseActivity.findViewById<LinearLayout>(R.id.loading_container)!!
        if (bundle == null) {
            presenter.initialize(this, preFilledSteps)
        } else {
            presenter.restore(this, bundle)
        }
    }

    
    fun onSaveInstanceState(outState: Bundle) {
        presenter.saveState(outState)
    }

    
    /**
     * Home/up cancels the flow and consumes the event; returning false for other items leaves them
     * to the activity.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        presenter.onCancel()
        true
    } else {
        false
    }

    
    fun onBackPressed() {
        presenter.onBack()
    }

    /**
     * Inflates the screen through the keyboard detector's wrapping layout, which the detector
     * needs in order to report keyboard changes.
     */
    fun inflateLayout(activity: Activity): View = softKeyboardDetector.inflateInKeyboardLayout(
        activity,
        R.layout.activity_opensupportissue
    )

    /**
     * message is a string resource id. Every other section is hidden at once, with no animation.
     */
    fun showLoading(message: Int) {
        titleView.visibility = GONE
        flowProgress.visibility = GONE
        errorContainer.visibility = GONE
        stepContainer.visibility = GONE
        loadingMessage.text = resourceProvider.getString(message)
        loadingContainer.visibility = VISIBLE
    }

    /**
     * The visibility changes wait until the fade-out ends, so until then the loading view stays on
     * screen and the steps stay hidden.
     */
    fun hideLoading() {
        createTicketFlowAnimator.fadeOut(loadingContainer) {
            titleView.visibility = VISIBLE
            flowProgress.visibility = VISIBLE
            stepContainer.visibility = VISIBLE
           errorContainer.visibility = GONE
            loadingContainer.visibility = GONE
        }
    }

    /**
     * Header animations start at once, but the new fragment loads only in the exit animation's
     * callback. On the first step currentStepFragment is null, so the fragment loads straight
     * away.
     */
    fun setStep(step: TicketCreationStep, progress: Int, stepFlowType: StepFlowType) {
        closeKeyboard()
        animateStepHeaderChange(step, progress, stepFlowType)
        val currentFragment = currentStepFragment
        if (currentFragment is AnimatableTicketStep) {
            currentFragment.runExitAnimation(stepFlowType) { this.loadStepFragment(step, stepFlowType) }
        } else {
            loadStepFragment(step, stepFlowType)
        }
    }

    /**
     * The step container is left as it is and only covered by the error container. An error other
     * than the two handled kinds keeps the buttons and message set by an earlier call. Each
     * handled case sets its listener again so that the retry carries this error.
     */
    fun showError(error: Error) {
        loadingContainer.visibility = GONE
        titleView.visibility = GONE
        flowProgress.visibility = GONE
        errorContainer.visibility = VISIBLE
        softKeyboardDetector.hideKeyboard()
        when (error) {
            Error.OpenIssueError -> {
                reloadButton.visibility = GONE
                retryButton.visibility = VISIBLE
                retryButton.setOnClickListener { presenter.retry(error) }
                errorMessageView.setText(R.string.createTicketFlow_noConnectionError)
            }

            Error.LoadOptionsError -> {
                retryButton.visibility = GONE
                reloadButton.visibility = VISIBLE
                reloadButton.setOnClickListener { presenter.retry(error) }
                errorMessageView.setText(R.string.createTicketFlow_issueRetrievalError)
            }
            else -> {}
        }
    }

    /**
     * The GONE check stops a bar that is already visible from animating in again; hideProgress has
     * no such check and always animates out.
     */
    fun showProgress() {
        if (flowProgress.visibility == GONE) {
            createTicketFlowAnimator.animateIn(flowProgress) {
                flowProgress.visibility = VISIBLE
            }
        }
    }

    fun hideProgress() {
        createTicketFlowAnimator.animateOut(flowProgress) {
            flowProgress.visibility = GONE
        }
    }

    fun showTitle() {
        if (titleView.visibility == GONE) {
            createTicketFlowAnimator.animateIn(titleView) {
                titleView.visibility = VISIBLE
            }
        }
    }

    fun hideTitle() {
        createTicketFlowAnimator.animateOut(titleView) {
            titleView.visibility = GONE
        }
    }

    /**
     * Each known step either sets or removes the keyboard listener. An unknown step commits
     * nothing, so the previous fragment stays on screen while currentStepFragment becomes null.
     */
    private fun loadStepFragment(step: TicketCreationStep, flowType: StepFlowType) {
        this.currentStepFragment = when (step) {
            is TicketCreationOptionsStep -> {
                softKeyboardDetector.removeListener()
                commitStepFragment(OptionsStepFragment.getInstance(step, flowType))
            }

            is TicketCreationPhoneNumberStep -> {
                softKeyboardDetector.removeListener()
                commitStepFragment(PhoneNumberStepFragment.getInstance(step))
            }

            is TicketCreationLongTextStep -> {
                softKeyboardDetector.setListener(keyboardListener)
                commitStepFragment(LongTextStepFragment.getInstance(step))
            }

            is TicketCreationDuplicatedStep -> {
                softKeyboardDetector.removeListener()
                // The presenter is notified before the fragment is committed. This also happens
                // when the activity is finishing and no commit takes place.
                presenter.onDuplicatedStep(step)
                commitStepFragment(DuplicatedStepFragment.getInstance(step))
            }

            is TicketCreationMissingContactInfoStep -> {
                softKeyboardDetector.removeListener()
                presenter.onMissingContactInfo(step)
                commitStepFragment(MissingContactInfoStepFragment.getInstance(step))
            }

            else -> {
                softKeyboardDetector.removeListener()
                Logger.d(TAG, "Unknown step received")
                null
            }
        }
    }

    /**
     * While the activity is finishing the transaction is skipped, but the fragment is still
     * returned and stored as the current step.
     */
    private fun commitStepFragment(fragment: BaseFragment): BaseFragment {
        if (!baseActivity.isFinishing) {
            baseActivity.supportFragmentManager.beginTransaction()
                .replace(R.id.step_container, fragment, ACTIVE_FRAGMENT_TAG)
                .commit()
        }
        return fragment
    }

    private fun animateStepHeaderChange(
        step: TicketCreationStep,
        progress: Int,
        stepFlowType: StepFlowType
    ) {
        // Other flow types change neither the title text nor the progress.
        when (stepFlowType) {
            StepFlowType.FIRST_STEP -> animateHeaderIn(step, progress)
            StepFlowType.STEP_FORWARD, StepFlowType.STEP_BACK -> animateHeaderInAndOut(
                step,
                progress
            )

            else -> {}
        }
    }

    private fun closeKeyboard() {
        if (softKeyboardDetector.isKeyboardVisible()) {
            softKeyboardDetector.hideKeyboard()
        }
    }

    /**
     * The progress bar animates in for the duration set by the header-duration resource. The fill
     * value is applied only after the title finishes animating in.
     */
    private fun animateHeaderIn(step: TicketCreationStep, progress: Int) {
        titleView.text = step.title
        createTicketFlowAnimator.animateIn(
            flowProgress,
            resourceProvider.getInteger(R.integer.createTicketFlow_animationHeaderDuration)
                .toLong()
        )
        createTicketFlowAnimator.animateIn(titleView) {
            flowProgress.setProgressAnimated(progress)
        }
    }

    /**
     * The new title text is set only after the old one has animated out, while the progress value
     * animates at the same time as the title change.
     */
    private fun animateHeaderInAndOut(step: TicketCreationStep, progress: Int) {
        createTicketFlowAnimator.animateOut(titleView) {
            titleView.text = step.title
            createTicketFlowAnimator.animateIn(titleView)
        }
        flowProgress.setProgressAnimated(progress)
    }
}
