/*
 * Shows one existing ticket, taken from a ticket-creation step, with its title, date and status.
 * Tapping the ticket card logs an analytics event, opens that ticket's detail and finishes the
 * host activity. getInstance stores the step in the arguments bundle under a private key, and
 * onViewCreated reads it back, so the fragment has to be created through getInstance. Its
 * dependencies come from a component that the hosting IoCActivity provides.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import unnamed.Injector
import com.elrefen.messenger.R
import unnamed.IoCActivity
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail
import unnamed.TicketStatusHelper
import unnamed.BaseFragment
import unnamed.AnalyticsEvent
import com.elrefen.support.ticketing.domain.TicketCreationDuplicatedStep
import javax.inject.Inject

class DuplicatedStepFragment : BaseFragment() {
    @Inject
    lateinit var openTicketDetail: OpenTicketDetail
    @Inject
    lateinit var supportAreaAnalyticsTracker: SupportAreaAnalyticsTracker
    @Inject
    lateinit var createTicketFlowAnimator: CreateTicketFlowAnimator
    @Inject
    lateinit var ticketStatusHelper: TicketStatusHelper

    private lateinit var duplicatedStep: TicketCreationDuplicatedStep

    // region UI
    private lateinit var title: TextView
    private lateinit var date: TextView
    private lateinit var status: TextView
    private lateinit var ticketInfo: View
    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.duplicated_step_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is to a non-null type, so missing arguments or a missing key throw here, before
        // any view is filled.
        duplicatedStep = arguments?.getSerializable(DUPLICATED_STEP_KEY) as TicketCreationDuplicatedStep

        title = view.findViewById(R.id.ticket_title)
        date = view.findViewById(R.id.date_info)
        status = view.findViewById(R.id.status_info)
        ticketInfo = view.findViewById(R.id.ticket_info)

        title.text = duplicatedStep.ticket.title
        date.text = duplicatedStep.ticket.date
        // Shows the raw enum constant name of the status, and the helper below colors the same
        // view from that status value.
        status.text = duplicatedStep.ticket.status.name

        ticketStatusHelper.setStatusBackgroundColor(duplicatedStep.ticket.status, status)

        ticketInfo.setOnClickListener {
            supportAreaAnalyticsTracker.analyticsTracker.track(AnalyticsEvent("ticketing", "duplicated_ticket_tapped"))
            openTicketDetail.open(duplicatedStep.ticket.id, duplicatedStep.ticket.title)
            // Finishes the hosting activity after the detail has been requested. If the fragment
            // is already detached, activity is null and nothing is finished.
            activity?.finish()
        }

        // Runs after the text and click listener are set, so the card animates in already filled
        // and tappable.
        createTicketFlowAnimator.animateIn(ticketInfo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun buildInjectionComponent(ioCActivity: IoCActivity): Injector<DuplicatedStepFragment> {
        // The host activity must be able to return a component for InjectionComponentProvider,
        // otherwise injection of the fields above cannot happen.
        return ioCActivity.getComponent(InjectionComponentProvider::class.java).getDuplicatedStepFragment()
    }

    interface InjectionComponent : Injector<DuplicatedStepFragment>

    interface InjectionComponentProvider {
        fun getDuplicatedStepFragment(): InjectionComponent
    }

    companion object {
        private const val DUPLICATED_STEP_KEY = "duplicated_step"

        fun getInstance(step: TicketCreationDuplicatedStep): DuplicatedStepFragment {
            val fragment = DuplicatedStepFragment()
            val args = Bundle()
            // The step is stored as a Serializable, which is the same form the getSerializable
            // call in onViewCreated reads back.
            args.putSerializable(DUPLICATED_STEP_KEY, step)
            fragment.arguments = args
            return fragment
        }
    }
}
