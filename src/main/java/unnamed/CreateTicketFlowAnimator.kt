package unnamed

import android.content.Context
import android.view.View

/**
 * The ticket creation flow's view animations: a step's views slide and fade in or out, the loading
 * panel fades out; each calls onEnd once it is over.
 */
class CreateTicketFlowAnimator(private val context: Context) {

    private val defaultDuration: Long
        get() = context.resources.getInteger(R.integer.create_tickets_animation_duration).toLong()

    fun animateIn(view: View, duration: Long = defaultDuration, onEnd: () -> Unit = {}) {
        view.alpha = 0f
        view.translationY = view.resources.displayMetrics.density * SLIDE_DP
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).translationY(0f).setDuration(duration).withEndAction { onEnd() }.start()
    }

    fun animateOut(view: View, duration: Long = defaultDuration, onEnd: () -> Unit = {}) {
        view.animate().alpha(0f).translationY(view.resources.displayMetrics.density * SLIDE_DP)
            .setDuration(duration).withEndAction { onEnd() }.start()
    }

    fun fadeOut(view: View, onEnd: () -> Unit = {}) {
        view.animate().alpha(0f).setDuration(defaultDuration).withEndAction {
            view.alpha = 1f
            onEnd()
        }.start()
    }

    private companion object {
        const val SLIDE_DP = 16f
    }
}
