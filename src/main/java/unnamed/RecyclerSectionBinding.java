/*
 * Holds a RecyclerView and a MediaCarouselViewModel item for a subclass to bind, observing no
 * fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Marked bindable, though the subclass in this program stores it without notifying observers.
   */
  @Bindable
  protected CarouselViewModel.MediaCarouselViewModel item;

  protected RecyclerSectionBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
