/*
 * Declares the views of a list screen, namely an included toolbar binding, a fast scroller and a
 * RecyclerView, plus the CountryCodePickerViewModel slot that a subclass's setModel fills.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.ui.recyclerview.fastscroller.FastScrollerView;

public abstract class FastScrollerBaseBinding extends ViewDataBinding {
  public final TitleToolbarBinding actionBar;

  public final FastScrollerView fastScroller;

  public final RecyclerView list;

  @Bindable
  protected CountryCodePickerViewModel mModel;

  protected FastScrollerBaseBinding(DataBindingComponent _bindingComponent, View _root,
      TitleToolbarBinding actionBar, FastScrollerView fastScroller, RecyclerView list) {
    super(_bindingComponent, _root, 1);
    this.actionBar = actionBar;
    // Marks the toolbar binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.actionBar);
    this.fastScroller = fastScroller;
    this.list = list;
  }

  public abstract void setModel(CountryCodePickerViewModel model);
}
