/*
 * Colors a ticket status view's background by the ticket's status type. The public method acts
 * only on GradientDrawable backgrounds, and the private one maps the type to a color resource and
 * applies it.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.elrefen.messenger.R
import com.elrefen.support.ticketing.domain.TicketStatus

/**
 * Helper to provide util functions to the View that shows the Ticket detail.
 */
class TicketStatusHelper(private val context: Context) {

    fun setStatusBackgroundColor(ticketStatus: TicketStatus, statusView: View) {
        // Other kinds of background are left unchanged, and no error is raised.
        if (statusView.background is GradientDrawable) {
            // mutate gives this view its own drawable state, so the new color does not spread to
            // other views that share the same background resource.
            val ticketStatusBackground = statusView.background.mutate() as GradientDrawable
            updateBackgroundAsGradientDrawable(ticketStatusBackground, ticketStatus)
        }
    }

    private fun updateBackgroundAsGradientDrawable(ticketStatusBackground: GradientDrawable, status: TicketStatus) {
        // OPEN, STANDBY and UNKNOWN all use the open color, so only PENDING and CLOSED look
        // different. The when has no else branch, so each new Type value needs its own branch
        // here.
        val color = when (status.type) {
            TicketStatus.Type.OPEN -> ContextCompat.getColor(context, R.color.ticket_status_open)
            TicketStatus.Type.STANDBY -> ContextCompat.getColor(context, R.color.ticket_status_open)
            TicketStatus.Type.PENDING -> ContextCompat.getColor(context, R.color.ticket_status_pending)
            TicketStatus.Type.CLOSED -> ContextCompat.getColor(context, R.color.ticket_status_closed)
            TicketStatus.Type.UNKNOWN -> ContextCompat.getColor(context, R.color.ticket_status_open)
        }
        ticketStatusBackground.setColor(color)
    }
}
