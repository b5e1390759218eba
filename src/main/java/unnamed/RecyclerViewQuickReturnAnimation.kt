package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Slides a view over the top of a list out of sight as the list scrolls down, and back as it
 * scrolls up; while enabled, its scrollListener is registered on the list.
 */
class RecyclerViewQuickReturnAnimation(val recyclerView: RecyclerView, private val view: View) {
    var enabled = false
    var scrollListener: ScrollListener? = null

    class ScrollListener(private val animation: RecyclerViewQuickReturnAnimation) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val view = animation.view
            view.translationY = (view.translationY - dy).coerceIn(-view.height.toFloat(), 0f)
        }
    }
}
