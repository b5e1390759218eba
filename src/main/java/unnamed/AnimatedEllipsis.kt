package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import javax.inject.Inject

/**
 * Animates an ellipsis after the action bar's subtitle: one more dot every step, up to three,
 * then none again, until stopped.
 */
class AnimatedEllipsis @Inject constructor(private val activity: Activity) {
    private val handler = Handler(Looper.getMainLooper())
    private var text: CharSequence = ""
    private var dots = 0

    private val step = object : Runnable {
        override fun run() {
            dots = (dots + 1) % (MAX_DOTS + 1)
            show()
            handler.postDelayed(this, STEP_MILLIS)
        }
    }

    /** Starts from the subtitle shown now; a second start restarts the dots. */
    fun start() {
        handler.removeCallbacks(step)
        text = NavigatorLookup.findNavigator(activity).map { it.subtitle }.orElse(null) ?: ""
        dots = 0
        handler.postDelayed(step, STEP_MILLIS)
    }

    /** Stops the dots, leaving the subtitle as it was given. */
    fun stop() {
        handler.removeCallbacks(step)
        if (dots != 0) {
            dots = 0
            show()
        }
    }

    private fun show() {
        val subtitle = text.toString() + ".".repeat(dots)
        NavigatorLookup.findNavigator(activity).ifPresent { it.subtitle = subtitle }
    }

    private companion object {
        const val MAX_DOTS = 3
        const val STEP_MILLIS = 500L
    }
}
