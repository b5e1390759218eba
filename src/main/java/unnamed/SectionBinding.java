/*
 * Declares the views of a section (an item list, a message and a title) together with a
 * PhoneBookViewModel. inflate creates it from a fixed layout resource with no parent, using the
 * default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionBinding extends ViewDataBinding {
  public final RecyclerView items;

  public final TextView message;

  public final TextView title;

  @Bindable
  protected PhoneBookViewModel model;

  protected SectionBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView items, TextView message, TextView title) {
    // No observable fields are registered for this binding, so it never receives field change
    // callbacks.
    super(_bindingComponent, _root, 0);
    this.items = items;
    this.message = message;
    this.title = title;
  }

  public abstract void setModel(PhoneBookViewModel model);

  public static SectionBinding inflate(LayoutInflater inflater) {
    return ((SectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, 2131493040, null, false, DataBindingUtil.getDefaultComponent()));
  }
}
