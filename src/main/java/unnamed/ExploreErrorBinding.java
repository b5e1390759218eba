/*
 * Holds the views of the explore error layout and the ExploreViewModel they are bound to;
 * ExploreErrorBindingImpl fills these fields and implements setViewModel. The super call passes 1
 * as the count of observed local fields, which the subclass uses as slot 0 for the view model's
 * state LiveData.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.explore.ui.viewmodel.ExploreViewModel;

public abstract class ExploreErrorBinding extends ViewDataBinding {
  public final ImageButton retryButton;

  public final ConstraintLayout container;

  public final TextView errorTitle;

  public final TextView errorSubtitle;

  @Bindable
  protected ExploreViewModel mViewModel;

  protected ExploreErrorBinding(DataBindingComponent component, View view,
      ImageButton retryButton, ConstraintLayout container, TextView errorTitle,
      TextView errorSubtitle) {
    super(component, view, 1);
    this.retryButton = retryButton;
    this.container = container;
    this.errorTitle = errorTitle;
    this.errorSubtitle = errorSubtitle;
  }

  public abstract void setViewModel(ExploreViewModel viewModel);
}
