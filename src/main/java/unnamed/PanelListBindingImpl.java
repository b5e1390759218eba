/*
 * Binds a RecentConversationsPresenter to a panel: the message shows only when the presenter
 * reports several accounts, and the title shows the header text. The binding registers listeners
 * on two observables, so their changes arrive through onFieldChange, set dirty bits and trigger a
 * rebind without setModel being called. executeBindings then uses masks to refresh only the views
 * whose inputs changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;

public final class PanelListBindingImpl extends PanelListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The list is found by its id and placed in slot 3. The root, title and message are slots 0, 1
    // and 2, and the list's tag is not cleared.
    sViewsWithIds.put(R.id.items, 3);
  }

  private final LinearLayout rootLayout;

  /**
   * Bit 0x1 means hasMultipleAccounts changed, 0x2 headerText changed, 0x4 a new model and 0x8 a
   * full rebind.
   */
  private long dirtyFlags = -1L;

  public PanelListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4 , sIncludes, sViewsWithIds));
  }

  private PanelListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.message.setTag(null);
    this.title.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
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
      setModel((RecentConversationsPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(RecentConversationsPresenter Model) {
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the hasMultipleAccounts observable and id 1 the headerText field, matching
        // the ids passed to updateRegistration. Returning true asks for a rebind.
        return onChangeModelHasMultipleAccounts(fieldId);
      case 1 :
        return onChangeModelHeaderText(fieldId);
      default:
        return false;
    }
  }
  private boolean onChangeModelHasMultipleAccounts(int fieldId) {
    // Only a change reported with field id 0 sets the bit; any other id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeModelHeaderText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RecentConversationsPresenter model = this.model;
    java.lang.String modelHeaderTextGet = null;
    int modelHasMultipleAccountsVisibility = 0;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is 0x1 | 0x4 | 0x8, so the visibility is recomputed when the flag, the model or
      // everything changed, but not for a header text change alone.
      if ((dirtyFlags & 0xdL) != 0) {
        ObservableBoolean modelHasMultipleAccounts = null;
        if (model != null) {
          // read model.hasMultipleAccounts
          modelHasMultipleAccounts = model.hasMultipleAccounts;
        }
        // Registering on each pass moves the listener to the current model's observable, or
        // removes it when the model or the field is null.
        updateRegistration(0, modelHasMultipleAccounts);
        boolean modelHasMultipleAccountsEnabled = false;
        if (modelHasMultipleAccounts != null) {
          // read model.hasMultipleAccounts.get()
          modelHasMultipleAccountsEnabled = modelHasMultipleAccounts.get();
        }
        if ((dirtyFlags & 0xdL) != 0) {
          if (modelHasMultipleAccountsEnabled) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
        // the message is gone unless there are several accounts
        if (!modelHasMultipleAccountsEnabled) {
          // 8 is View.GONE and the default 0 is View.VISIBLE. Example: hasMultipleAccounts true
          // leaves 0 and shows the message.
          modelHasMultipleAccountsVisibility = 8;
        }
      }
      // 0xe is 0x2 | 0x4 | 0x8. Example: a change to headerText alone gives 0x2, so this block
      // runs and the visibility block is skipped.
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<java.lang.String> modelHeaderText = null;
        if (model != null) {
          // read model.headerText
          modelHeaderText = model.headerText;
        }
        updateRegistration(1, modelHeaderText);
        if (modelHeaderText != null) {
          // read model.headerText.get()
          modelHeaderTextGet = modelHeaderText.get();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.message.setVisibility(modelHasMultipleAccountsVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.title, modelHeaderTextGet);
    }
  }
}
