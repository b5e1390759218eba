/*
 * Shows the assistant's error screen. newInstance builds the fragment with an AssistantError and
 * the AssistantRequest in its arguments, and onViewCreated maps the error type to a message and an
 * optional retry action. The message goes to the presenter's showError and speakError, after the
 * presenter has been given this fragment as its view. The view methods then fill in the request
 * title and the message text and show one of the two buttons. Button clicks and speech text go to
 * the host AssistantMainActivity when one is attached, and entrance and exit animations run on the
 * container layout.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantError.AssistantExceptionType.*
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.assistant.ui.ErrorRetryAction
import com.elrefen.assistant.ui.RetryType
import com.elrefen.messenger.R
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker

import javax.inject.Inject

class AssistantErrorStateFragment : AssistantAnimatedFragment(), AssistantErrorView {

    /**
     * These stay null until onViewCreated looks them up. The view methods use safe calls, so a
     * call made before then changes nothing.
     */
    private var requestTextView: TextView? = null
    private var messageTextView: TextView? = null
    private var container: ConstraintLayout? = null
    private var retryButton: AppCompatButton? = null
    private var deepLinkButton: AppCompatButton? = null

    @Inject
    lateinit var requestFormatter: RequestFormatter

    @Inject
    lateinit var presenter: AssistantErrorPresenter

    @Inject
    lateinit var animator: ErrorStateAnimator

    /**
     * This is null while the fragment is detached, so clicks and speech after that are dropped;
     * otherwise the host activity itself acts as the callback.
     */
    private val viewCallback: AssistantRetryCallback?
        get() = if (activity != null) (activity as AssistantMainActivity) else null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.conversation_state_error, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestTextView = view.findViewById(R.id.conversation_state_error_textview_request)
        messageTextView = view.findViewById(R.id.conversation_state_error_textview_message)
        retryButton = view.findViewById(R.id.conversation_state_error_button_retry_action)
        deepLinkButton = view.findViewById(R.id.conversation_state_error_button_retry_deeplink)
        container = view.findViewById(R.id.conversation_state_error_container)

        // Entrance animation once the layout has been laid out
        container?.post {
            val layout = container
            val animation = AnimationUtils.loadAnimation(animator.context, R.anim.error_state_in)
            animation.setAnimationListener(ErrorStateAnimator.EntranceAnimationListener(layout))
            layout?.startAnimation(animation)
        }

        // Both keys are written by newInstance. A fragment made any other way has no arguments,
        // and these non-null casts then throw.
        val error = arguments?.getSerializable(ERROR) as AssistantError
        val assistantRequest = arguments?.getSerializable(REQUEST) as AssistantRequest

        // This is set before any showError or speakError call below, so the presenter has this
        // fragment as its view when it acts on the error.
        presenter.view = this

        var errorStringId = 2131821616
        // This stays null unless the error type offers a retry, and null means the presenter gets
        // no action to show a button for.
        var retryAction: ErrorRetryAction? = null

        when (error.type) {
            HandoverError -> errorStringId = R.string.handover_error_message
            // The two handover cases that need extra text build their string here and return
            // early. They skip the shared show-and-speak at the end and never offer a retry.
            HandoverNotAvailableError -> {
                val message = presenter.resourceProvider.getString(R.string.handover_error_not_available_message)
                presenter.showError(message, assistantRequest, null)
                presenter.speakError(message, assistantRequest)
                return
            }
            HandoverOutOfHoursError -> {
                // The out-of-hours text and the working-hours text are joined with a single space,
                // so "A" and "B" become "A B".
                val outOfHoursMessage = presenter.resourceProvider.getString(R.string.handover_error_out_of_hours_message) +
                        " " + presenter.getSupportChatWorkingHoursMessage.invoke()
                presenter.showError(outOfHoursMessage, assistantRequest, null)
                presenter.speakError(outOfHoursMessage, assistantRequest)
                return
            }
            ServerError -> {
                errorStringId = R.string.assistant_error_generic_message
                presenter.assistantTracker.tracker.track(AnalyticsEvent("assistant_answer_tech", "server_error"))
                // The conversation and assistant state are reset before the error is shown and
                // spoken, and the conversation config (the aura id the bot's replies are told by)
                // is asked for again. ResponseTimeout does the same.
                presenter.conversationManager.reset()
                presenter.assistantManager.reset()
                (activity as AssistantMainActivity).requestConversationConfig.invoke()
            }
            // NoNetwork retries the message itself, while the onboarding and notification network
            // cases below retry their own requests through other RetryType values.
            NoNetwork -> {
                errorStringId = R.string.assistant_error_no_network_message
                retryAction = ErrorRetryAction(R.string.retry_message, RetryType.RETRY_MESSAGE)
            }
            InsufficientPermissions -> {
                errorStringId = R.string.assistant_error_insufficient_permissions
                retryAction = ErrorRetryAction(R.string.assistant_error_insufficient_permissions_settings, RetryType.OPEN_SETTINGS)
            }
            NotS2TAvailableError -> errorStringId = R.string.assistant_error_not_s2t_available
            GenericS2TError -> errorStringId = R.string.assistant_error_generic_s2t
            NoMatchS2TError -> errorStringId = R.string.assistant_error_no_match_s2t
            OnboardingNoNetwork -> {
                errorStringId = R.string.onboarding_no_network_error
                retryAction = ErrorRetryAction(R.string.retry_message, RetryType.RETRY_INTERNAL_REQUEST)
            }
            OnboardingServerError -> {
                errorStringId = 2131821616
                retryAction = ErrorRetryAction(R.string.retry_message, RetryType.RETRY_INTERNAL_REQUEST)
            }
            DiscoverabilityNoNetwork -> errorStringId = R.string.discoverability_error_no_network_message
            DiscoverabilityGeneric -> errorStringId = R.string.discoverability_error_generic
            NotificationsNoNetwork -> {
                errorStringId = R.string.onboarding_no_network_error
                retryAction = ErrorRetryAction(R.string.retry_message, RetryType.RETRY_NOTIFICATIONS)
            }
            NotificationsGeneric -> {
                errorStringId = 2131821616
                retryAction = ErrorRetryAction(R.string.retry_message, RetryType.RETRY_NOTIFICATIONS)
            }
            ListeningNoNetwork -> errorStringId = R.string.assistant_listening_error_no_network
            ResponseTimeout -> {
                errorStringId = R.string.assistant_error_generic_message
                presenter.conversationManager.reset()
                presenter.assistantManager.reset()
                (activity as AssistantMainActivity).requestConversationConfig.invoke()
            }
            else -> errorStringId = R.string.assistant_error_generic_message
        }

        // Every branch that does not return sets errorStringId. One resource string is looked up
        // here and sent to showError with the retry action and to speakError without it.
        val message = presenter.resourceProvider.getString(errorStringId)
        presenter.showError(message, assistantRequest, retryAction)
        presenter.speakError(message, assistantRequest)
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported on every resume, not only the first, so coming back to it is
        // tracked again.
        fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.ASSISTANT_ERROR)
    }

    /**
     * newState is not read. The caller learns that the exit has ended only through
     * listener.onFinish, which is handed to ExitAnimationListener as a lambda.
     */
    override fun executeEndAnimation(newState: AssistantState, listener: EndAnimationListener) {
        val layout = container
        val animation = AnimationUtils.loadAnimation(animator.context, R.anim.error_state_exit)
        animation.setAnimationListener(ErrorStateAnimator.ExitAnimationListener(layout) { listener.onFinish() })
        layout?.startAnimation(animation)
    }

    override fun speech(error: String) {
        // The spoken error text is handed to the activity's showMessage, and nothing happens while
        // detached.
        viewCallback?.showMessage(error)
    }

    override fun showTitle(text: String) {
        // The raw request text is passed through requestFormatter before display, and the view is
        // then made visible.
        requestTextView?.let { it.text = requestFormatter.format(text) }
        requestTextView?.setVisibility(View.VISIBLE)
    }

    override fun hideTitle() {
        requestTextView?.setVisibility(View.GONE)
    }

    override fun showErrorMessage(message: String) {
        messageTextView?.text = message
    }

    override fun showRetryButton(action: ErrorRetryAction) {
        // The deep-link button is hidden first, so at most one of the two buttons shows. A later
        // call replaces the click listener, so only the latest action's retryType is sent.
        deepLinkButton?.setVisibility(View.GONE)
        retryButton?.text = getString(action.retryMessageId)
        retryButton?.setVisibility(View.VISIBLE)
        retryButton?.setOnClickListener {
            viewCallback?.onRetry(action.retryType)
        }
    }

    override fun showDeepLinkButton(action: ErrorRetryAction) {
        // This is the mirror of showRetryButton with the roles swapped. Both buttons report their
        // action's retryType through onRetry.
        retryButton?.setVisibility(View.GONE)
        deepLinkButton?.text = getString(action.retryMessageId)
        deepLinkButton?.setVisibility(View.VISIBLE)
        deepLinkButton?.setOnClickListener {
            viewCallback?.onRetry(action.retryType)
        }
    }

    override fun buildInjectionComponent(ioCActivity: IoCActivity): Injector<AssistantErrorStateFragment> {
        // This supplies the injector that fills the lateinit fields. Reading requestFormatter,
        // presenter or animator before injection throws UninitializedPropertyAccessException.
        return ioCActivity.getComponent(AssistantErrorStateFragment.InjectionComponentProvider::class.java).errorStateInjectionComponent
    }

    interface InjectionComponent : Injector<AssistantErrorStateFragment>

    interface InjectionComponentProvider {
        val errorStateInjectionComponent: InjectionComponent
    }

    companion object {
        // Argument keys
        private const val ERROR = "error"
        private const val REQUEST = "request"

        /** The error screen for the error met on the request. */
        @JvmStatic
        fun newInstance(error: AssistantError, request: AssistantRequest): AssistantErrorStateFragment {
            // Both values must be Serializable to go into the Bundle, and the keys match those
            // read back in onViewCreated.
            val fragment = AssistantErrorStateFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(ERROR, error)
                putSerializable(REQUEST, request)
            }
            return fragment
        }
    }

}
