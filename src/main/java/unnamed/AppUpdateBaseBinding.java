/*
 * Declares the view references and the bound model slot for the app update screen; a concrete
 * subclass fills them from a mapped layout and implements setModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AppUpdateBaseBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextView footerText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ImageView imageView;

  @Bindable
  protected AppUpdateObservable mModel;

  protected AppUpdateBaseBinding(DataBindingComponent _bindingComponent, View _root,
      Button actionButton, TextView footerText, TextView subtitleText, TextView titleText,
      ImageView imageView) {
    // The third argument reserves one observable slot, which the subclass fills with
    // updateRegistration(0, model) so model changes reach its onFieldChange.
    super(_bindingComponent, _root, 1);
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.imageView = imageView;
  }

  public abstract void setModel(AppUpdateObservable model);
}
