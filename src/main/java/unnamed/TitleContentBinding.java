/*
 * Abstract data-binding base for a layout with a toolbar and a content view, holding both views
 * and the bindable ItemListViewModel that a subclass applies.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final View contentView;

  @Bindable
  protected ItemListViewModel viewModel;

  protected TitleContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, View contentView) {
    // Unlike the other toolbar bindings, this one takes the count of observed local fields from
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentView = contentView;
  }

  public abstract void setViewModel(ItemListViewModel viewModel);

}
