/*
 * Abstract data-binding base for a toolbar layout, holding the toolbar and the bindable
 * FadeViewModel that subclasses apply through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  @Bindable
  protected FadeViewModel viewModel;

  protected BooleanToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      Toolbar toolbar) {
    // Two local fields are observed: the title and the visible flag that the subclass registers.
    super(_bindingComponent, _root, 2);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(FadeViewModel viewModel);
}
