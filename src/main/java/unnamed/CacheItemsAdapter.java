package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.Collection;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0016\u0010\u0006\u001a\u00020\u00072\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00020\tH\u0016J\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016J\b\u0010\r\u001a\u00020\fH\u0016\u00a8\u0006\u000e", d2 = {"Lcom/elrefen/messenger/cacheviewer/view/adapter/CacheItemsAdapter;", "Lcom/pedrogomez/renderers/RVRendererAdapter;", "Lcom/elrefen/messenger/cacheviewer/viewmodel/CacheItemViewModel;", "itemRendererBuilder", "Lcom/elrefen/messenger/cacheviewer/view/renderer/CacheItemRendererBuilder;", "(Lcom/elrefen/messenger/cacheviewer/view/renderer/CacheItemRendererBuilder;)V", "diffUpdate", "", "newList", "", "getItem", "position", "", "getItemCount", "app_acmeARAllsdkRelease"})
public final class CacheItemsAdapter extends RVRendererAdapter<CacheItemViewModel> {

    @Override
    public int getItemCount() {
        return getCollection().size();
    }

    @Override
    public void diffUpdate(List<CacheItemViewModel> newList) {
        if (getCollection().size() == 0) {
            addAll((Collection<? extends CacheItemViewModel>)newList);
            notifyDataSetChanged();
            return;
        }
        AdapteeCollection<CacheItemViewModel> collection = this.getCollection();
        DiffUtil.calculateDiff((DiffUtil.Callback) new CacheItemDiffCallback(collection, newList)).dispatchUpdatesTo((RecyclerView.Adapter) this);
        this.clear();
        this.addAll((Collection<? extends CacheItemViewModel>)newList);
    }

    @Override
    public CacheItemViewModel getItem(int position) {
        Object object = this.getCollection().get(position);
        return (CacheItemViewModel)object;
    }

    public CacheItemsAdapter(CacheItemRendererBuilder itemRendererBuilder) {
        super(itemRendererBuilder);
    }
}
