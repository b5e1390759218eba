/*
 * Keeps a toolbar title in step with an ItemListViewModel's observable title. A title change sets
 * bit 0x1, a new view model sets 0x2 and a full invalidate sets 0x4. executeBindings takes and
 * clears these bits under the lock and, if any is set, re-registers on the title field and sets
 * the toolbar title.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public final class TitleToolbarBindingImpl extends TitleToolbarBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public TitleToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TitleToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Toolbar) bindings[0]
    );
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4 falls inside the 0x7 mask, so the next pass always applies the title again.
      mDirtyFlags = 0x4L;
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
      setViewModel((ItemListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(ItemListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Marks the view model bit and schedules a rebind; a null view model clears the title on
      // that pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleChanged(fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(int fieldId) {
    // Only field id 0 from the title observable marks it dirty; other ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags under the lock keeps changes made during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitleGet = null;
    ItemListViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {

            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
              // read viewModel.title
              viewModelTitle = viewModel.title;
            }
            // Moves the title listener to the current observable, or drops it when there is none.
            updateRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
              // read viewModel.title.get()
              viewModelTitleGet = viewModelTitle.get();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.toolbar.setTitle(viewModelTitleGet);
    }
  }
}
