/*
 * Declares the views and the bindable StartFormViewModel for a layout whose RelativeLayout root
 * holds a background ImageView, a TextureView and a FrameLayout scene container. inflate builds
 * the binding through DataBindingUtil, and the subclass supplies the mapped views and
 * setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BackgroundVideoBinding extends ViewDataBinding {
  public final ImageView background;

  public final TextureView backgroundVideo;

  public final RelativeLayout rootLayout;

  public final FrameLayout sceneContainer;

  @Bindable
  protected StartFormViewModel viewModel;

  protected BackgroundVideoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView background, TextureView backgroundVideo, RelativeLayout rootLayout,
      FrameLayout sceneContainer) {
    // The third argument is the count of observable model fields watched; 0 means no model change
    // can mark this binding dirty by itself.
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.backgroundVideo = backgroundVideo;
    this.rootLayout = rootLayout;
    this.sceneContainer = sceneContainer;
  }

  /**
   * Inflates with no parent and attachToParent false, so the caller must add the returned root to
   * a view hierarchy; the default component supplies any binding adapters.
   */
  @NonNull
  public static BackgroundVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // 2131492923 is the layout resource id of this binding
    return (BackgroundVideoBinding) DataBindingUtil.inflate(inflater, 2131492923, null, false, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable StartFormViewModel viewModel);
}
