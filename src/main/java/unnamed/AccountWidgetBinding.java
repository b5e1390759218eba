/*
 * Abstract data-binding base for one layout: it holds final references to eight views and a
 * bindable view model, and offers an inflate factory. A generated subclass supplies the view-model
 * setter and the work of binding values to the views. Callers inflate the layout and then call
 * setViewModel so that the subclass can bind and observe the model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.ui.ProgressoBar;

public abstract class AccountWidgetBinding extends ViewDataBinding {
  @Bindable
  protected AccountWidgetSettingsViewModel viewModel;

  public final Button cancelButton;

  public final LinearLayout contentLayout;

  public final ImageView closeIcon;

  public final TextView titleText;

  public final RecyclerView itemsList;

  public final ConstraintLayout errorLayout;

  public final ProgressoBar progressBar;

  public final TextView errorText;

  protected AccountWidgetBinding(DataBindingComponent _bindingComponent, View _root, Button cancelButton,
      LinearLayout contentLayout, ImageView closeIcon, TextView titleText,
      RecyclerView itemsList, ConstraintLayout errorLayout, ProgressoBar progressBar,
      TextView errorText) {
    // The 2 passed up is the number of observable slots the binding may register; the
    // implementation uses slots 0 and 1.
    super(_bindingComponent, _root, 2);
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.itemsList = itemsList;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.errorText = errorText;
  }

  /**
   * Inflates through DataBindingUtil with attachToParent false, so root only supplies layout
   * parameters and the caller must add the view itself.
   */
  public static AccountWidgetBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (AccountWidgetBinding) DataBindingUtil.inflate(inflater, 2131493236, root, false,
        DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(AccountWidgetSettingsViewModel viewModel);
}
