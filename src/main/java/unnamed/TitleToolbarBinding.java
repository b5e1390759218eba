/*
 * Abstract data-binding base for a toolbar-only layout bound to an ItemListViewModel, which
 * subclasses apply and getViewModel returns.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  @Bindable
  protected ItemListViewModel viewModel;

  protected TitleToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      Toolbar toolbar) {
    // One local field is observed: the title.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ItemListViewModel viewModel);

  /**
   * Returns the last view model set, which may be null.
   */
  public ItemListViewModel getViewModel() {
    return viewModel;
  }
}
