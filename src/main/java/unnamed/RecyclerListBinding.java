/*
 * Holds a RecyclerView and a ProductCarouselViewModel for a subclass to bind, observing no fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Marked bindable, though the subclass in this program stores it without notifying observers.
   */
  @Bindable
  protected CarouselViewModel.ProductCarouselViewModel viewModel;

  protected RecyclerListBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
