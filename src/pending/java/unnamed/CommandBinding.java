/*
 * Declares a base binding with no views that holds a CommandViewModel and tracks no observable
 * fields. Subclasses decide how setModel applies the model.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CommandBinding extends ViewDataBinding {
  @Bindable
  protected CommandViewModel model;

  protected CommandBinding(DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setModel(CommandViewModel model);
}
