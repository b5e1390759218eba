/*
 * Exposes the RecyclerView of the list layout and the FeatureCarouselViewModel variable; the super
 * call declares no observed local fields, so nothing here is observed for changes.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  @Bindable
  protected CarouselViewModel.FeatureCarouselViewModel mViewModel;

  protected ListBinding(DataBindingComponent component, View view,
      RecyclerView recyclerView) {
    super(component, view, 0);
    this.recyclerView = recyclerView;
  }
}
