package unnamed

import android.view.View

/** Runs the action on the view after each of its layouts (the explore carousels run their visible cards' actions so). */
fun <T : View> T.onLayout(action: T.() -> Unit) {
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> action() }
}
