/*
 * Declares the views of a layout with a RelativeLayout root and a logo ImageView, with no bindable
 * variables and no watched fields; bind attaches the binding to a view already inflated from that
 * layout, found by resource id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  public final ImageView headerLogo;

  public final RelativeLayout rootLayout;

  protected HeaderBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, ImageView headerLogo) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.headerLogo = headerLogo;
  }

  @NonNull
  public static HeaderBinding bind(View view) {
    // 2131492925 is the layout resource id of this binding
    return (HeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131492925);
  }
}
