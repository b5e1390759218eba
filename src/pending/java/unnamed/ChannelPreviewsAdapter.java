package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0016\u0010\u0006\u001a\u00020\u00072\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00020\tH\u0016J\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016J\b\u0010\r\u001a\u00020\fH\u0016\u00a8\u0006\u000e", d2 = {"Lcom/elrefen/messenger/conversations/recentsv2/adapter/ChannelPreviewsAdapter;", "Lcom/pedrogomez/renderers/RVRendererAdapter;", "Lcom/elrefen/messenger/conversations/recentsv2/model/ChannelPreviewPresentationModel;", "rendererBuilder", "Lcom/elrefen/messenger/conversations/recentsv2/renderer/ChannelPreviewRendererBuilder;", "(Lcom/elrefen/messenger/conversations/recentsv2/renderer/ChannelPreviewRendererBuilder;)V", "diffUpdate", "", "newList", "", "getItem", "position", "", "getItemCount", "app_movistarARAllsdkRelease"})
public final class ChannelPreviewsAdapter extends RVRendererAdapter {
    public ChannelPreviewsAdapter(ChannelPreviewRendererBuilder rendererBuilder) {
        super(rendererBuilder);
        Intrinsics.checkParameterIsNotNull(rendererBuilder, "rendererBuilder");
    }

    @Override
    public int getItemCount() {
        return getCollection().size();
    }

    @Override
    public void diffUpdate(List newList) {
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        if (getCollection().size() == 0) {
            addAll(newList);
            notifyDataSetChanged();
            return;
        }
        AdapteeCollection<ChannelPreviewPresentationModel> collection = getCollection();
        Intrinsics.checkExpressionValueIsNotNull(collection, "collection");
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ChannelPreviewDiffCallback(collection, newList));
        Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(C\u2026ack(collection, newList))");
        clear();
        addAll(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public ChannelPreviewPresentationModel getItem(int position) {
        Object obj = getCollection().get(position);
        Intrinsics.checkExpressionValueIsNotNull(obj, "collection[position]");
        return (ChannelPreviewPresentationModel) obj;
    }
}
