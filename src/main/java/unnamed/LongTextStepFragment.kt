/*
 * A support ticket step that collects free text, within the limits of a
 * TicketCreationLongTextStep, and passes it to the presenter. getInstance puts the step in the
 * arguments, and onViewCreated reads it back, binds the views and animates them in.
 * DescriptionTextWatcher then keeps the send button state and the character counter in line with
 * the step's length limits while the user types. SendClickListener hands the text to the
 * presenter, and runExitAnimation animates both views out before calling its callback.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.elrefen.messenger.R
import com.elrefen.support.ticketing.domain.TicketCreationLongTextStep
import com.elrefen.support.ticketing.ui.StepFlowType
import javax.inject.Inject

class LongTextStepFragment : BaseFragment(), AnimatableTicketStep {

  companion object {
    /**
     * The step is stored under the "long_text" key, which onViewCreated reads back.
     */
    fun getInstance(ticketCreationLongTextStep: TicketCreationLongTextStep) =
        LongTextStepFragment().apply { arguments = Bundle().apply { putSerializable("long_text", ticketCreationLongTextStep) } }
  }

  @Inject
  lateinit var createTicketFlowAnimator: CreateTicketFlowAnimator

  @Inject
  lateinit var openSupportIssueView: OpenSupportIssueView

  private lateinit var longTextStep: TicketCreationLongTextStep
  lateinit var descriptionLayoutContainer: RelativeLayout
  private lateinit var descriptionInput: EditText
  private lateinit var charactersCounterLabel: TextView
  private lateinit var sendDescriptionButton: Button

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
      inflater.inflate(R.layout.open_support_issue_long_text_step_fragment, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The fragment expects to be created through getInstance, so that this argument is present.
    longTextStep = arguments?.getSerializable("long_text") as TicketCreationLongTextStep

    descriptionLayoutContainer = view.findViewById(R.id.description_layout)
    descriptionInput = view.findViewById(R.id.description_input)
    charactersCounterLabel = view.findViewById(R.id.characters_counter_label)
    sendDescriptionButton = view.findViewById(R.id.send_description_button)
    longTextStep.hint?.let { descriptionInput.hint = it }
    // With no maxLength, the counter label is left untouched and input length is unlimited; with
    // 200, the label starts at "0 / 200" and typing stops at 200 characters.
    longTextStep.maxLength?.let { maxLength ->
      charactersCounterLabel.text = "0 / $maxLength"
      descriptionInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }
    descriptionInput.addTextChangedListener(DescriptionTextWatcher())
    sendDescriptionButton.text = longTextStep.sendButtonText
    // The button starts disabled unless minLength is 0; DescriptionTextWatcher re-enables it once
    // enough text is typed.
    sendDescriptionButton.isEnabled = longTextStep.minLength == 0
    sendDescriptionButton.setOnClickListener(SendClickListener())

    createTicketFlowAnimator.animateIn(descriptionLayoutContainer)
    // The button's animation also gets the duration integer resource as a second argument.
    createTicketFlowAnimator.animateIn(sendDescriptionButton, resources.getInteger(R.integer.create_tickets_animation_duration).toLong())
  }

  override fun runExitAnimation(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit) {
    createTicketFlowAnimator.animateOut(descriptionLayoutContainer)
    // onAnimationEnd is passed only with the button's animation, as its onEnd, so it fires when
    // that animation finishes.
    createTicketFlowAnimator.animateOut(sendDescriptionButton, onEnd = { onAnimationEnd() })
  }

  override fun buildInjectionComponent(ioCActivity: IoCActivity): Injector<LongTextStepFragment> =
      ioCActivity.getComponent(InjectionComponentProvider::class.java).getLongTextStepFragment()

  interface InjectionComponent : Injector<LongTextStepFragment>

  interface InjectionComponentProvider {
    fun getLongTextStepFragment(): InjectionComponent
  }


  private inner class DescriptionTextWatcher : TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable) {
      // With minLength 20, 19 characters keep the button disabled and 20 enable it.
      sendDescriptionButton.isEnabled = s.length >= longTextStep.minLength
      // The counter text is refreshed only when the step defines a maxLength.
      longTextStep.maxLength?.let { maxLength -> charactersCounterLabel.text = "${s.length} / $maxLength" }
    }
  }

  private inner class SendClickListener : View.OnClickListener {
    /**
     * The unchanged step and the current text go to the presenter together.
     */
    override fun onClick(v: View?) =
        openSupportIssueView.presenter.submitDescription(longTextStep, descriptionInput.text.toString())
  }
}
