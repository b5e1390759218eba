/*
 * Holds the thirteen views of a place entry, including texts, a divider and a separator, thumbnail
 * and logo images and a RatingIndicator, along with the DetailSectionItem they show.
 * PlaceItemBindingImpl fills the fields and implements setItem, which its setVariable also calls.
 * The super call declares no observed local fields, so the item is pushed in only through setItem.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.ui.RatingIndicator;

public abstract class PlaceItemBinding extends ViewDataBinding {
  public final TextView descriptionText;

  public final TextView badgeText;

  public final TextView countText;

  public final View divider;

  public final View separator;

  public final ConstraintLayout container;

  public final ImageView thumbnail;

  public final TextView subtitleText;

  public final ImageView logo;

  public final TextView addressText;

  public final RatingIndicator ratingBar;

  public final TextView titleText;

  public final TextView ratingLabel;

  @Bindable
  protected DetailSection.DetailSectionItem mItem;

  protected PlaceItemBinding(DataBindingComponent component, View view,
      TextView descriptionText, TextView badgeText, TextView countText, View divider, View separator,
      ConstraintLayout container, ImageView thumbnail, TextView subtitleText, ImageView logo,
      TextView addressText, RatingIndicator ratingBar, TextView titleText, TextView ratingLabel) {
    super(component, view, 0);
    this.descriptionText = descriptionText;
    this.badgeText = badgeText;
    this.countText = countText;
    this.divider = divider;
    this.separator = separator;
    this.container = container;
    this.thumbnail = thumbnail;
    this.subtitleText = subtitleText;
    this.logo = logo;
    this.addressText = addressText;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.ratingLabel = ratingLabel;
  }

  /**
   * PlaceItemBindingImpl stores the item, marks it dirty and requests a rebind; the views change
   * on the following executeBindings rather than during this call.
   */
  public abstract void setItem(DetailSection.DetailSectionItem item);
}
