package unnamed;

import com.pedrogomez.renderers.RVRendererAdapter;

public final class MultiTypeAdapter extends RVRendererAdapter<BaseViewModel> {
  public MultiTypeAdapter(ViewModelBinderMap viewModelBinderMap) {
    super(viewModelBinderMap, new bat());
  }

  /**
   * Returns the inherited bCT field directly, without copying it.
   */
  public final bar<BaseViewModel> getRenderers() {
    return this.bCT;
  }
}
