package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrefen.messenger.R
import com.elrefen.support.ticketing.domain.TicketCreationMissingContactInfoStep
import javax.inject.Inject

/** The ticket creation step that shows the phone number the ticket will be followed up on. */
class MissingContactInfoStepFragment : BaseFragment() {
    @Inject
    lateinit var createTicketFlowAnimator: CreateTicketFlowAnimator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.missing_contact_info_step_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val step = arguments?.getSerializable(MISSING_CONTACT_INFO_KEY) as TicketCreationMissingContactInfoStep
        val phoneNumber = view.findViewById<TextView>(R.id.contact_phone_number)
        phoneNumber.text = step.phoneNumber
        createTicketFlowAnimator.animateIn(phoneNumber)
    }

    override fun buildInjectionComponent(ioCActivity: IoCActivity): Injector<MissingContactInfoStepFragment> =
        ioCActivity.getComponent(InjectionComponentProvider::class.java).getMissingContactInfoStepFragment()

    interface InjectionComponent : Injector<MissingContactInfoStepFragment>

    interface InjectionComponentProvider {
        fun getMissingContactInfoStepFragment(): InjectionComponent
    }

    companion object {
        private const val MISSING_CONTACT_INFO_KEY = "missing_contact_info"

        fun getInstance(step: TicketCreationMissingContactInfoStep): MissingContactInfoStepFragment =
            MissingContactInfoStepFragment().apply {
                arguments = Bundle().apply { putSerializable(MISSING_CONTACT_INFO_KEY, step) }
            }
    }
}
