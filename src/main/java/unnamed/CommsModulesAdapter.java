package unnamed;

import com.pedrogomez.renderers.AdapteeCollection;


import androidx.recyclerview.widget.DiffUtil;

import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0016\u0010\u0006\u001a\u00020\u00072\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00020\tH\u0016J\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016J\b\u0010\r\u001a\u00020\fH\u0016\u00a8\u0006\u000e", d2 = {"Lcom/elrefen/messenger/commshub/view/adapter/CommsModulesAdapter;",
        "Lcom/pedrogomez/renderers/RVRendererAdapter;",
        "Lcom/elrefen/messenger/commshub/view/CommsModulePresentationModel;", "commsModuleRendererBuilder",
        "Lcom/elrefen/messenger/commshub/view/renderer/CommsModuleRendererBuilder;",
        "(Lcom/elrefen/messenger/commshub/view/renderer/CommsModuleRendererBuilder;)V", "diffUpdate", "", "newList", "",
        "getItem", "position", "", "getItemCount", "app_movistarARAllsdkRelease"})
public final class CommsModulesAdapter extends RVRendererAdapter<CommsModulePresentationModel> {
    public CommsModulesAdapter(CommsModuleRendererBuilder commsModuleRendererBuilder) {
        super(commsModuleRendererBuilder);
    }

    @Override
    public final int getItemCount() {
        return getCollection().size();
    }

    @Override
    public final void diffUpdate(List<CommsModulePresentationModel> newList) {
        if (getCollection().size() == 0) {
            addAll(newList);
            notifyDataSetChanged();
            return;
        }
        AdapteeCollection<CommsModulePresentationModel> collection = getCollection();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CommsModulesDiffCallback(collection, newList));
        clear();
        addAll(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public final CommsModulePresentationModel getItem(int i) {
        CommsModulePresentationModel commsModulePresentationModel = getCollection().get(i);
        return commsModulePresentationModel;
    }
}
