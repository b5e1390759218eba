/*
 * Holds the list header's clickable view and image together with the MediaCardViewModel item they
 * show; the super call declares no observed local fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {
  public final View clickableView;

  public final ImageView image;

  @Bindable
  protected CardViewModel.MediaCardViewModel mItem;

  protected ListHeaderBinding(DataBindingComponent component, View view,
      View clickableView, ImageView image) {
    super(component, view, 0);
    this.clickableView = clickableView;
    this.image = image;
  }
}
