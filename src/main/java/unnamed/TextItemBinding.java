/*
 * Holds one TextView and a SectionTitleViewModel for a subclass to bind, observing no fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
  public final TextView textView;

  /**
   * Bindable, so the subclass can notify observers when it is replaced.
   */
  @Bindable
  protected SectionTitleViewModel viewModel;

  protected TextItemBinding(DataBindingComponent _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
