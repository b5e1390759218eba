/*
 * Holds the views of an action row (a click target, its container and an icon) plus the
 * ActionViewModel they show. A subclass supplies the binding and click logic.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {
  public final View clickView;

  public final ConstraintLayout container;

  public final ImageView icon;

  @Bindable
  protected ActionViewModel model;

  protected ActionBinding(DataBindingComponent _bindingComponent, View _root,
      View clickView, ConstraintLayout container, ImageView icon) {
    // Zero observable fields are tracked, so changes inside the model reach the views only when
    // the variable is set again.
    super(_bindingComponent, _root, 0);
    this.clickView = clickView;
    this.container = container;
    this.icon = icon;
  }

}
