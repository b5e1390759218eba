/*
 * Holds the explore screen's container layout and an ExploreViewModel, and leaves setViewModel to
 * a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.explore.ui.viewmodel.ExploreViewModel;

public abstract class ExploreFragmentBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  @Bindable
  protected ExploreViewModel viewModel;

  protected ExploreFragmentBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout containerLayout) {
    // The 1 reserves one observable field slot for a subclass to register.
    super(_bindingComponent, _root, 1);
    this.containerLayout = containerLayout;
  }

  public abstract void setViewModel(ExploreViewModel viewModel);
}
