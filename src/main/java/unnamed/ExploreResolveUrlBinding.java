/*
 * Stores the five views it is handed and declares setViewModel for a subclass that binds them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.ui.ProgressoBar;

/**
 * Views of the resolve-URL screen: app bar, back and resolve buttons, content layout and progress
 * bar, driven by a ExploreResolveUrlViewModel.
 */
public abstract class ExploreResolveUrlBinding extends ViewDataBinding {
  /**
   * Found by view id rather than by tag; the binding logic stores it but never touches it.
   */
  public final LinearLayout appBar;

  public final ImageButton backButton;

  public final LinearLayout contentLayout;

  public final ProgressoBar progressBar;

  public final ImageButton resolveButton;

  /**
   * Bindable, so assigning it through setViewModel can notify observers under its property id.
   */
  @Bindable
  protected ExploreResolveUrlViewModel viewModel;

  protected ExploreResolveUrlBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout appBar,
      ImageButton backButton, LinearLayout contentLayout, ProgressoBar progressBar,
      ImageButton resolveButton) {
    // One observable field slot is reserved, which the subclass uses to observe the view model's
    // state.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.resolveButton = resolveButton;
  }

  public abstract void setViewModel(ExploreResolveUrlViewModel viewModel);
}
