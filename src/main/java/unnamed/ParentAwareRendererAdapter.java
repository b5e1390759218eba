/*
 * RecyclerView-based counterpart of ParentAwareAdapter that gives its parentViewModel to each
 * ParentAwareBinding renderer as a position is bound.
 */
package unnamed;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

public class ParentAwareRendererAdapter<ViewModel, ParentViewModel> extends RVRendererAdapter<ViewModel> {

    public ParentViewModel parentViewModel;

    public ParentAwareRendererAdapter(
        RendererBuilder<ViewModel> builder,
        AdapteeCollection<ViewModel> parcelabler) {
        super(builder, parcelabler);
    }

    /**
     * The field is also public, so this setter and direct assignment have the same effect.
     */
    public final void setParentViewModel(final ParentViewModel parentViewModel) {
        this.parentViewModel = parentViewModel;
    }

    @Override
    public final void updateRendererExtraValues(
            final ViewModel viewModel,
            final Renderer<ViewModel> holder,
            final int pos) {
        super.updateRendererExtraValues(viewModel, holder, pos);

        // The parent is read at bind time, so only binds made after it is set see the new value.
        if(holder instanceof ParentAwareBinding) {
            ((ParentAwareBinding) holder).setParentViewModel(parentViewModel);
        }
    }
}
