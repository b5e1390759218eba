/*
 * Shows one ticket-creation step where the user types a phone number and sends it. The step object
 * comes serialized in the fragment arguments set by getInstance. onViewCreated reads it back and
 * wires the input and button, and a click hands the step and the typed text to the injected
 * presenter. The injected animator brings the input and button in when the view is created and
 * takes them out in runExitAnimation.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.elrefen.messenger.R
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector
import com.elrefen.support.ticketing.domain.TicketCreationPhoneNumberStep
import com.elrefen.support.ticketing.ui.StepFlowType
import javax.inject.Inject

/**
 * A [Fragment] subclass to show a edittext input where the user can leave a phone number to ticketing.
 */
class PhoneNumberStepFragment : BaseFragment(), AnimatableTicketStep {

    /**
     * The injected fields are filled through the component from buildInjectionComponent. They must
     * be set before onCreateView, which already uses softKeyboardDetector.
     */
    @field:Inject
    lateinit var openSupportIssueView: OpenSupportIssueView

    @field:Inject
    lateinit var createTicketFlowAnimator: CreateTicketFlowAnimator

    @field:Inject
    lateinit var softKeyboardDetector: SoftKeyboardDetector

    private lateinit var phoneNumberInput: EditText
    private lateinit var sendButton: Button
    private lateinit var phoneNumberStep: TicketCreationPhoneNumberStep

    /**
     * The layout is inflated through the keyboard detector inside the activity, and the given
     * inflater and container are not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = softKeyboardDetector.inflateInKeyboardLayout(activity, R.layout.phone_number_step_fragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs the step stored by getInstance. If the arguments or that entry are missing, the
        // cast to a non-null type throws.
        phoneNumberStep = arguments?.getSerializable(PHONE_NUMBER_KEY) as TicketCreationPhoneNumberStep
        phoneNumberInput = view.findViewById<EditText>(R.id.phone_number_input)!!
        sendButton = view.findViewById<Button>(R.id.send_phone_button)!!
        // The hint is replaced only when the step has a placeholder. Otherwise the layout's own
        // hint stays.
        phoneNumberStep.placeholder?.let { phoneNumberInput.hint = it }

        phoneNumberInput.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                // Any non-empty text, even spaces, enables sending, and clearing the field
                // disables it again.
                sendButton.isEnabled = s.isNotEmpty()
            }
        })

        sendButton.setOnClickListener {
            // The text is sent exactly as typed, with no trimming, together with the step it
            // answers.
            openSupportIssueView.presenter.sendPhoneNumber(phoneNumberStep, phoneNumberInput.text.toString())
        }

        createTicketFlowAnimator.animateIn(phoneNumberInput)
        // The button starts after the configured delay, and the keyboard opens only when the
        // button's animation ends.
        createTicketFlowAnimator.animateIn(sendButton, resources.getInteger(R.integer.animationDelay).toLong()) { softKeyboardDetector.showKeyboard(phoneNumberInput) }
    }

    override fun runExitAnimation(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit) {
        createTicketFlowAnimator.animateOut(phoneNumberInput)
        // onAnimationEnd is tied only to the button's animation, so the caller gets one callback.
        // stepFlowType is not used here.
        createTicketFlowAnimator.animateOut(sendButton, onEnd = { onAnimationEnd() })
    }

    override fun buildInjectionComponent(ioCActivity: IoCActivity): Injector<PhoneNumberStepFragment> {
        return ioCActivity.getComponent(InjectionComponentProvider::class.java).getPhoneNumberStepFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface InjectionComponentProvider {
        fun getPhoneNumberStepFragment(): InjectionComponent
    }

    interface InjectionComponent : Injector<PhoneNumberStepFragment>

    companion object {
        private const val PHONE_NUMBER_KEY = "phone_number"
        /**
         * This is the way to build the fragment, because onViewCreated reads the step from these
         * arguments.
         */
        fun getInstance(ticketCreationPhoneNumberStep: TicketCreationPhoneNumberStep): PhoneNumberStepFragment {
            val fragment = PhoneNumberStepFragment()
            val arguments = Bundle()
            arguments.putSerializable(PHONE_NUMBER_KEY, ticketCreationPhoneNumberStep)
            fragment.arguments = arguments
            return fragment
        }
    }
}
