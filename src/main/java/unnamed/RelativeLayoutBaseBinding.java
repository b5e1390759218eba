/*
 * Holds the root RelativeLayout of a layout and a LoginLoaderViewModel slot; the zero passed to
 * the superclass reserves no observable slots.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBaseBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  @Bindable
  protected LoginLoaderViewModel mModel;

  protected RelativeLayoutBaseBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
