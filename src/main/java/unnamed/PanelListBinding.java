/*
 * Declares the views of a panel (a list of items, a message and a title) plus the
 * RecentConversationsPresenter behind them. inflate builds it from a fixed layout resource without
 * a parent.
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

public abstract class PanelListBinding extends ViewDataBinding {
  public final RecyclerView items;

  public final TextView message;

  public final TextView title;

  @Bindable
  protected RecentConversationsPresenter model;

  protected PanelListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView items, TextView message, TextView title) {
    // Two observable local fields are reserved; the implementation registers them for the
    // presenter's account flag and its header text.
    super(_bindingComponent, _root, 2);
    this.items = items;
    this.message = message;
    this.title = title;
  }

  public abstract void setModel(RecentConversationsPresenter model);

  public static PanelListBinding inflate(LayoutInflater inflater) {
    return ((PanelListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, 2131493045, null, false, DataBindingUtil.getDefaultComponent()));
  }
}
