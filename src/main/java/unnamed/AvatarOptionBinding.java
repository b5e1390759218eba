/*
 * Declares the views of an account choice row (an avatar image, a name and a radio button)
 * together with the AccountListItem they display. inflate builds the row from a fixed layout
 * resource using the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarOptionBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final TextView name;

  public final RadioButton radioButton;

  @Bindable
  protected AccountListItem model;

  protected AvatarOptionBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView avatar, TextView name, RadioButton radioButton) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.name = name;
    this.radioButton = radioButton;
  }

  public abstract void setModel(AccountListItem model);

  public static AvatarOptionBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // The row is inflated with attachToParent false, so the caller adds it to root itself; root
    // only supplies layout parameters.
    return ((AvatarOptionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, 2131493046, root, false, DataBindingUtil.getDefaultComponent()));
  }
}
