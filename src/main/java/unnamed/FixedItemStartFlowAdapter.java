package unnamed;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.List;

import javax.inject.Inject;

/** The rows fixed above the start flow's contacts, each with a divider from edge to edge. */
public final class FixedItemStartFlowAdapter extends RVRendererAdapter<FixedItemStartFlowPresentationModel>
        implements ItemLayoutResolver {

    @Inject
    public FixedItemStartFlowAdapter(FixedItemStartFlowRendererBuilder rendererBuilder) {
        super(rendererBuilder);
    }

    /** Shows these rows in place of the ones shown before. */
    public void setItems(List<FixedItemStartFlowPresentationModel> items) {
        setCollection(new ListAdapteeCollection<>(items));
        notifyDataSetChanged();
    }

    @Override
    public boolean isFullSpan(int position) {
        return true;
    }

    @Override
    public int getSpanSize(int position) {
        return 0;
    }

    @Override
    public int getEndSpanSize(int position) {
        return 0;
    }
}
