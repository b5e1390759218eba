/*
 * Shows a LinkViewModel's text in textView and runs the model's action when the text is clicked.
 * setVariable stores the item and sets flag 0x1, and invalidateAll sets 0x2. executeBindings reads
 * both bits once and clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ExploreLinkBindingImpl extends ExploreLinkBinding implements PositionClickListener.PositionClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id-mapped views, mapBindings finds both slots by binding tag: slot 0 is the root
    // FrameLayout and slot 1 is textView.
    sViewsWithIds = null;
  }

  // views
  private final FrameLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback4;

  public ExploreLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ExploreLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    this.textView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback4 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The item is assigned directly here, since no abstract setter exists; ids other than 8 return
    // false.
    if (8 == variableId) {
      this.mItem = (LinkViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemText = null;
    LinkViewModel item = mItem;

    // Both 0x1 and 0x2 fall in the 0x3 mask, so a new item or invalidateAll reloads the text; a
    // null item sets the text to null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          // read item.text
          itemText = item.text;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.textView.setText(itemText);
    }
    // Only invalidateAll sets 0x2, so setting a new item does not attach the listener again.
    if ((dirtyFlags & 0x2L) != 0) {
      this.textView.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void onPositionClick(int callbackArg_0) {
    // The click is dropped when either the item or its action is null; the position argument is
    // ignored.
    LinkViewModel item = mItem;
    if (item != null) {
      // item.action
      ActionCommand itemAction = item.action;
      if (itemAction != null) {
        itemAction.execute();
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
