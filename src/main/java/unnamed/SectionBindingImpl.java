/*
 * Holds the section's views without binding any of them to the model: setModel only stores the
 * model, and executeBindings just clears the dirty flags. invalidateAll still marks the binding
 * pending, so the base class schedules one executeBindings pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

public final class SectionBindingImpl extends SectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.elrefen.messenger.R.id.message, 2);
    // All three children are found by id, in slots 1 to 3, with the root layout in slot 0; only
    // the root's tag is cleared.
    sViewsWithIds.put(com.elrefen.messenger.R.id.items, 3);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public SectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4 , sIncludes, sViewsWithIds));
  }

  private SectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (RecyclerView) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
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
    if (8 == variableId) {
      setModel((PhoneBookViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(PhoneBookViewModel Model) {
    // No dirty bit is set and no rebind is requested, and executeBindings reads nothing from the
    // model.
    this.model = Model;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a pass does; afterwards hasPendingBindings reports false.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
