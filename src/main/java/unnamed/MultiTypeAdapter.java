/*
 * RecyclerView adapter over BaseViewModel items that starts from an empty list-backed collection
 * and picks each row's binder through the given ViewModelBinderMap.
 */
package unnamed;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;

public final class MultiTypeAdapter extends RVRendererAdapter<BaseViewModel> {
  public MultiTypeAdapter(ViewModelBinderMap viewModelBinderMap) {
    super(viewModelBinderMap, new ListAdapteeCollection<>());
  }

  public final AdapteeCollection<BaseViewModel> getRenderers() {
    return getCollection();
  }
}
