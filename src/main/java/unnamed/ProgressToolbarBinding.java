/*
 * Abstract data-binding base for a layout with a toolbar and a progress bar, holding both views
 * and the bindable CheckableProgressViewModel that a subclass applies.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.ui.ProgressoBar;

public abstract class ProgressToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final ProgressoBar progressBar;

  @Bindable
  protected CheckableProgressViewModel viewModel;

  protected ProgressToolbarBinding(DataBindingComponent _bindingComponent, View _root, Toolbar toolbar,
      ProgressoBar progressBar) {
    // Four local fields are observed: title, progress, indeterminate and visible.
    super(_bindingComponent, _root, 4);
    this.toolbar = toolbar;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(CheckableProgressViewModel viewModel);
}
