/*
 * Binds an ActionViewModel to the action row. Setting the model marks it dirty and requests a
 * rebind, and executeBindings then pushes the enabled flag and the image to the views. Clicks on
 * the click view come back through onPositionClick, which runs the current model's command. Dirty
 * state lives in one bit field guarded by the binding's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ActionBindingImpl extends ActionBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  private final View.OnClickListener actionModelCommandOnClickViewAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 means the model variable changed and 0x2 means everything must be rebound. The
   * starting value -1 keeps bindings pending until invalidateAll in the constructor sets 0x2.
   */
  private long dirtyFlags = -1L;

  public ActionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The three collected slots are cast in the private constructor: 0 is the container, 1 the
    // icon and 2 the click view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3 , sIncludes, sViewsWithIds));
  }

  private ActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        );
    this.clickView.setTag(null);
    this.container.setTag(null);
    this.icon.setTag(null);

    setRootTag(root);
    // listeners
    actionModelCommandOnClickViewAndroidViewViewOnClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 8 is accepted; any other id returns false, so the caller can tell the
    // variable was not taken.
    if (8 == variableId) {
      this.model = (ActionViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    boolean modelEnabled = false;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change made while the views update sets
      // new bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ActionViewModel model = this.model;
    ImageViewModel modelImage = null;

    // Either bit triggers the read. With a null model, enabled stays false and the image stays
    // null, so the click view gets the listener but is not clickable.
    if ((dirtyFlags & 0x3L) != 0) {


        if (model != null) {
          // read model.enabled
          modelEnabled = model.enabled;
          // read model.image
          modelImage = model.image;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setClickListener(this.clickView, actionModelCommandOnClickViewAndroidViewViewOnClickListener, modelEnabled);
      ImageBindingAdapters.setImage(this.icon, modelImage);
    }
  }

  @Override
  public final void onPositionClick(int sourceId) {
    // The model is read at click time, so the command of whichever model is bound now runs. A null
    // model or a null command makes the click do nothing.
    ActionViewModel model = this.model;
    if (model != null) {
      // read model.command
      ActionCommand modelCommand = model.command;
      if (modelCommand != null) {
        modelCommand.execute();
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
