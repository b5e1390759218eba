/*
 * Stacks the views made for a list of graphs, top to bottom, in one RelativeLayout. render sets
 * the container's margins, then passes each graph's view to addView, which gives it a fresh id and
 * pins it below the view added just before it.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.elrefen.assistant.data.model.cards.Graph

class CardGraphsRenderer(
    private val context: Context,
    private val cardRenderer: CardGraphRenderer
) {

    fun render(cardGraphs: List<Graph>): View {
        val layout = RelativeLayout(context)
        layout.layoutParams = RelativeLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // The params are read back and changed in place so the top and bottom margins can be set
        // from dimension resources.
        val layoutParams = layout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = context.resources.getDimensionPixelSize(
            R.dimen.space_6dp)
        layoutParams.bottomMargin = context.resources.getDimensionPixelSize(
            R.dimen.space_12dp)
        layout.layoutParams = layoutParams

        // The last view added, used as the anchor for the next one; it is null until the first
        // graph is placed.
        var previousView: View? = null
        for (graph in cardGraphs) {
            val graphView = getGraphView(graph)
            previousView = addView(layout, previousView, graphView)
        }
        return layout
    }

    private fun getGraphView(graph: Graph): View {
        return cardRenderer.render(graph)
    }

    private fun addView(layout: RelativeLayout, previousView: View?, view: View): View {
        // Each view needs its own id, because the next view's BELOW rule refers to it by id.
        view.id = ViewIdGenerator.getIdCounter().getAndIncrement()
        // A view that already has RelativeLayout params keeps them; otherwise it fills the width
        // and wraps its content.
        var layoutParams = view.layoutParams as RelativeLayout.LayoutParams?
        if (layoutParams == null) {
            layoutParams = RelativeLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }

        if (previousView != null) {
            // With three graphs, the second is placed below the first and the third below the
            // second; the first gets no rule, so it stays at the top.
            layoutParams.addRule(RelativeLayout.BELOW, previousView.id)
        }
        layout.addView(view, layoutParams)
        return view
    }
}
