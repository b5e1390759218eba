/*
 * Feeds search result models to a RecyclerView as renderer-built rows and adds sticky section
 * headers. Rows given the same id by titleCalculator share one header, whose text titleCalculator
 * also derives from the row at that position. setItems swaps in a new collection and redraws the
 * whole list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class SearchResultAdapter(
    rendererBuilder: SearchResultRendererBuilder,
    private val titleCalculator: TitleCalculator,
    private val layoutInflater: LayoutInflater
) : RVRendererAdapter<SearchResultPresentationModel>(rendererBuilder, ListAdapteeCollection()),
    StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * The sticky-header library draws one header for each run of rows that share this id.
     */
    override fun getHeaderId(position: Int): Long =
        titleCalculator.calculateId(getItem(position))

    /**
     * The header view is forced visible and wrapped in an anonymous ViewHolder. Because
     * onBindHeaderViewHolder casts itemView to TextView, the layout's root must be a TextView.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        layoutInflater.inflate(R.layout.chats_header_view, parent, false).apply {
            this.visibility = View.VISIBLE
        }.let {
            object : RecyclerView.ViewHolder(it) {}
        }

    /** Shows these rows in place of the ones shown before. */
    fun setItems(items: List<SearchResultPresentationModel>) {
        // Replaces the collection instead of editing it. Since no diff is computed,
        // notifyDataSetChanged rebinds every row.
        collection = ListAdapteeCollection(items)
        notifyDataSetChanged()
    }

    /**
     * The title comes from the row at this position, so every row under one header id should give
     * the same title.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as TextView
        val presentationModel = getItem(position)
        view.text = titleCalculator.calculate(presentationModel)
    }
}
