/*
 * Holds the ten views of a feature card list item and the FeatureCardViewModel they show.
 * ListItemBindingImpl passes the views in from its mapped bindings and writes the item fields into
 * them. The super call declares no observed local fields, so item changes reach the views only
 * through setVariable.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  public final TextView bodyText;

  public final View clickableView;

  public final TextView firstText;

  public final TextView visibilityText;

  public final TextView thirdText;

  public final ImageView image;

  public final TextView tagText;

  public final TextView linkText;

  public final TextView detailText;

  public final TextView titleText;

  /**
   * Set through setVariable in ListItemBindingImpl, since no abstract setter is declared here.
   */
  @Bindable
  protected CardViewModel.FeatureCardViewModel mItem;

  protected ListItemBinding(DataBindingComponent component, View view,
      TextView bodyText, View clickableView, TextView firstText, TextView visibilityText,
      TextView thirdText, ImageView image, TextView tagText, TextView linkText, TextView detailText,
      TextView titleText) {
    super(component, view, 0);
    this.bodyText = bodyText;
    this.clickableView = clickableView;
    this.firstText = firstText;
    this.visibilityText = visibilityText;
    this.thirdText = thirdText;
    this.image = image;
    this.tagText = tagText;
    this.linkText = linkText;
    this.detailText = detailText;
    this.titleText = titleText;
  }
}
