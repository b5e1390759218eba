/*
 * Pushes a CheckableProgressViewModel's title, progress, indeterminate flag and visibility onto a
 * toolbar and a progress bar. A field change or a new view model sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings takes the flags under the lock, re-registers a listener on
 * each observable it reads and updates only the views whose bits are set. The bits are 0x1 title,
 * 0x2 progress, 0x4 indeterminate, 0x8 visible, 0x10 new view model and 0x20 full invalidate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elrefen.messenger.ui.ProgressoBar;

public final class ProgressToolbarBindingImpl extends ProgressToolbarBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  private final FrameLayout mboundView0;

  public ProgressToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three views are mapped from the layout: the root FrameLayout at index 0, the toolbar at 1
    // and the progress bar at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProgressToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Toolbar) bindings[1]
        , (ProgressoBar) bindings[2]
    );
    this.toolbar.setTag(null);
    this.progressBar.setTag(null);

    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x20 on its own matches every mask in executeBindings, so all four values are read again
      // and applied.
      mDirtyFlags = 0x20L;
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
    // Variable id 8 is the only one accepted; any other id returns false and leaves the binding
    // untouched.
    if (8 == variableId) {
      setViewModel((CheckableProgressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(CheckableProgressViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x10 is part of every field mask, so a new view model, including null, refreshes all
      // four views.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 3 map to title, progress, indeterminate and visible, as registered in
    // executeBindings; only field id 0 marks one dirty.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged(fieldId);
      case 1 :
        return onProgressChanged(fieldId);
      case 2 :
        return onIndeterminateChanged(fieldId);
      case 3 :
        return onVisibleChanged(fieldId);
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
  private boolean onProgressChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onIndeterminateChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onVisibleChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags under the lock means changes that arrive mid-pass set new bits for the
      // next rebind.
      mDirtyFlags = 0;
    }
    String viewModelTitleGet = null;
    int viewModelProgressGet = 0;
    boolean viewModelIndeterminateGet = false;
    boolean viewModelVisibleGet = false;
    CheckableProgressViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x3fL) != 0) {
      // Each mask is that field's own bit plus 0x10 and 0x20; a progress change alone (0x2)
      // matches only 0x32, so only setProgress runs.
      if ((dirtyFlags & 0x31L) != 0) {

              ObservableField<String> viewModelTitle = null;
              if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
              }
              // Moves the listener for local field 0 to the current observable, or removes it when
              // there is none; a missing view model sets a null title.
              updateRegistration(0, viewModelTitle);

              if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
              }
      }
      if ((dirtyFlags & 0x32L) != 0) {

              ObservableInt viewModelProgress = null;
              if (viewModel != null) {
                // read viewModel.progress
                viewModelProgress = viewModel.progress;
              }
              // Without a view model, progress falls back to 0 and both flags below fall back to
              // false.
              updateRegistration(1, viewModelProgress);

              if (viewModelProgress != null) {
                // read viewModel.progress.get()
                viewModelProgressGet = viewModelProgress.get();
              }
      }
      if ((dirtyFlags & 0x34L) != 0) {

                      ObservableBoolean viewModelIndeterminate = null;
                      if (viewModel != null) {
                        // read viewModel.indeterminate
                        viewModelIndeterminate = viewModel.indeterminate;
                      }
                      updateRegistration(2, viewModelIndeterminate);

                      if (viewModelIndeterminate != null) {
                        // read viewModel.indeterminate.get()
                        viewModelIndeterminateGet = viewModelIndeterminate.get();
                      }
      }
      if ((dirtyFlags & 0x38L) != 0) {

                      ObservableBoolean viewModelVisible = null;
                      if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.visible;
                      }
                      updateRegistration(3, viewModelVisible);

                      if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                      }
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.toolbar.setTitle(viewModelTitleGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      this.progressBar.setIndeterminate(viewModelIndeterminateGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      this.progressBar.setProgress(viewModelProgressGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // Visibility is applied by the shared setGone adapter from the boolean read above.
      VisibilityBindingAdapters.setGone(this.progressBar, viewModelVisibleGet);
    }
  }
}
