/*
 * Declares a single text label and the BannerLinkViewModel it shows, with no observable fields
 * registered. An implementation supplies the binding and the click handling.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextActionBinding extends ViewDataBinding {
  public final TextView label;

  @Bindable
  protected BannerLinkViewModel model;

  protected TextActionBinding(DataBindingComponent _bindingComponent, View _root,
      TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }
}
