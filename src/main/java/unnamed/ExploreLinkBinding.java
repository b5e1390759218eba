/*
 * Holds the single text view of the explore link layout and the LinkViewModel bound to it; the
 * super call declares no observed local fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ExploreLinkBinding extends ViewDataBinding {
  public final TextView textView;

  @Bindable
  protected LinkViewModel mItem;

  protected ExploreLinkBinding(DataBindingComponent component, View view,
      TextView textView) {
    super(component, view, 0);
    this.textView = textView;
  }
}
