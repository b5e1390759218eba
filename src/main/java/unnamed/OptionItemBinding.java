/*
 * Declares the views of a selectable account option (a name, a description and a radio button)
 * plus the NamedAccountItem shown in them. inflate builds it from a fixed layout resource with the
 * default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OptionItemBinding extends ViewDataBinding {
  public final TextView name;

  public final TextView description;

  public final RadioButton radioButton;

  @Bindable
  protected NamedAccountItem model;

  protected OptionItemBinding(DataBindingComponent _bindingComponent, View _root,
      TextView name, TextView description, RadioButton radioButton) {
    // Zero observable fields are registered, so changes inside the model reach the views only when
    // setModel is called again.
    super(_bindingComponent, _root, 0);
    this.name = name;
    this.description = description;
    this.radioButton = radioButton;
  }

  public abstract void setModel(NamedAccountItem model);

  public static OptionItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ((OptionItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, 2131493041, root, false, DataBindingUtil.getDefaultComponent()));
  }
}
