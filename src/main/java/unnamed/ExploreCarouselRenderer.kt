/*
 * Base renderer for a carousel of explore items shown in a RecyclerView that each subclass
 * supplies from its binding. When a binding is inflated, that RecyclerView is set up once with a
 * snap helper, the given view pool, a layout callback and an adapter. Each bind then resets the
 * scroll position and swaps in the current view model's items.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import javax.inject.Provider

abstract class ExploreCarouselRenderer<T: ViewDataBinding>(
    private val carouselAdapterProvider: Provider<ExploreProductCarouselRendererAdapter>,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    private val executeActionsForVisibleCards: ExecuteActionsForVisibleCards,
    private val gravitySnapHelperProvider: Provider<GravitySnapHelper>,
    @LayoutRes private val layoutRes: Int
) : ExploreItemRenderer<CarouselViewModel, T>(layoutRes) {

    companion object {
        /**
         * Assumes content is a CarouselViewModel, so the cast throws for any other content.
         */
        private fun ExploreCarouselRenderer<*>.getViewModel(): CarouselViewModel =
            content as CarouselViewModel

        private fun ExploreCarouselRenderer<*>.onViewModelActions(recyclerView: RecyclerView) {
            // Each position reported is mapped to the item at that index in the current view
            // model's items.
            executeActionsForVisibleCards(recyclerView) { position ->
                getViewModel().items[position]
            }
        }
    }

    val recyclerView: RecyclerView get() = getRecyclerView(binding)

    override fun getViewDataBind(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): T {
        return super.getViewDataBind(inflater, parent).also {
            getRecyclerView(it).run {
                // The snap helper and adapter are fetched from their providers on every inflation.
                gravitySnapHelperProvider.get().attachToRecyclerView(this)
                setRecycledViewPool(this@ExploreCarouselRenderer.recycledViewPool)
                onLayout { onViewModelActions(this) }
                adapter = carouselAdapterProvider.get()
            }
        }
    }

    /**
     * Expects a LinearLayoutManager and the adapter set in getViewDataBind; any other layout
     * manager or adapter type makes these casts throw.
     */
    override fun bind() {
        super.bind()
        // Reset position before calling setItems
        (recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPosition(0)

        (recyclerView.adapter as ExploreProductCarouselRendererAdapter)
            .swap(getViewModel().items)
    }

    /**
     * Called at inflation and on every recyclerView access.
     */
    protected abstract fun getRecyclerView(binding: T): RecyclerView
}
