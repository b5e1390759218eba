/*
 * Keeps a toolbar's title and fade state in step with a FadeViewModel. A new view model or a
 * change to one of its observable fields sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock, re-registers listeners on the
 * fields it reads and updates only the views whose bits are set. The bits are 0x1 for the title,
 * 0x2 for the visible flag, 0x4 for a new view model and 0x8 for a full invalidate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public final class BooleanToolbarBindingImpl extends BooleanToolbarBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Guarded by this; the constructor's invalidateAll replaces the initial value before any rebind
   * runs.
   */
  private long mDirtyFlags = -1L;

  public BooleanToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private BooleanToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Toolbar) bindings[0]
    );
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The flags are assigned rather than ORed, because 0x8 on its own matches both masks in
      // executeBindings and refreshes every view.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 8 is the only one accepted; any other id returns false and changes nothing.
    if (8 == variableId) {
      setViewModel((FadeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(FadeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title observable and 1 is the visible flag, matching the ids passed to
    // updateRegistration; each marks itself dirty only for field id 0.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged(fieldId);
      case 1 :
        return onToggleChanged(fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onToggleChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset under the lock, so changes that arrive during this pass set fresh bits
      // for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitleGet = null;
    boolean viewModelToggleGet = false;
    FadeViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd covers a title change, a view model swap and a full invalidate; a title-only change
      // (0x1) passes here but fails 0xe, so the fade is skipped.
      if ((dirtyFlags & 0xdL) != 0) {

              ObservableField<String> viewModelTitle = null;
              if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
              }
              // Moves the listener for local field 0 to the current observable, or drops it when
              // there is none; in that case the toolbar title is set to null.
              updateRegistration(0, viewModelTitle);

              if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
              }
      }
      if ((dirtyFlags & 0xeL) != 0) {

                      ObservableBoolean viewModelToggle = null;
                      if (viewModel != null) {
                        // read viewModel.toggle
                        viewModelToggle = viewModel.visible;
                      }
                      updateRegistration(1, viewModelToggle);

                      if (viewModelToggle != null) {
                        // read viewModel.toggle.get()
                        viewModelToggleGet = viewModelToggle.get();
                      }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.toolbar.setTitle(viewModelTitleGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      FadeViewModel.fadeView(this.toolbar, viewModelToggleGet);
    }
  }
}
