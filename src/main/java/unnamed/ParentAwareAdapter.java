/*
 * List adapter that passes one shared parent view model to each renderer that is a
 * ParentAwareBinding.
 */
package unnamed;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

public class ParentAwareAdapter<ViewModel, ParentViewModel> extends RendererAdapter<ViewModel> {

    public ParentViewModel parentViewModel;

    public ParentAwareAdapter(
            RendererBuilder<ViewModel> builder,
            AdapteeCollection<ViewModel> parcelabler){
        super(builder, parcelabler);

    }

    @Override
    public final void updateRendererExtraValues(
                        final ViewModel viewModel,
                        final Renderer<ViewModel> holder,
                        final int pos) {
        super.updateRendererExtraValues(viewModel, holder, pos);
        // Runs after the base update for each bound position. Other renderer types are left as
        // they are, and the parent passed is whatever the public field holds at that moment,
        // possibly null.
        if(holder instanceof ParentAwareBinding) {
            ((ParentAwareBinding) holder).setParentViewModel(parentViewModel);
        }
    }
}
