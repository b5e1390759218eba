/*
 * Declares the ten views of a product card and the ProductCardViewModel they display, and leaves
 * the binding logic to a subclass; the constructor only stores the views it is handed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  public final View borderCard;

  public final View cardContainer;

  public final ImageView thumbnail;

  public final TextView tagText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView secondaryText;

  public final TextView primaryText;

  public final TextView secondLabel;

  public final TextView titleText;

  /**
   * Marked bindable so that setting it can notify observers under its property id; the subclass
   * assigns it directly.
   */
  @Bindable
  protected CardViewModel.ProductCardViewModel viewModel;

  protected CardItemBinding(DataBindingComponent _bindingComponent, View _root, View borderCard, View cardContainer,
      ImageView thumbnail, TextView tagText, TextView subtitleText, TextView descriptionText,
      TextView secondaryText, TextView primaryText, TextView secondLabel, TextView titleText) {
    // The 0 tells the base class this binding observes no fields, so only explicit variable sets
    // cause rebinding.
    super(_bindingComponent, _root, 0);
    this.borderCard = borderCard;
    this.cardContainer = cardContainer;
    this.thumbnail = thumbnail;
    this.tagText = tagText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.secondaryText = secondaryText;
    this.primaryText = primaryText;
    this.secondLabel = secondLabel;
    this.titleText = titleText;
  }
}
