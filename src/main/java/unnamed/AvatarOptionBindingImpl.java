/*
 * Binds an AccountListItem to an account choice row. setModel records the change, executeBindings
 * writes the name and selected state, and clicks on either the row or its radio button call the
 * model's executeCommand. The two click listeners are attached only on a full rebind, while a
 * model change refreshes just the text and the check state. Dirty bits in a single long, guarded
 * by the binding's lock, carry what changed from the setters to executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.messenger.R;

public final class AvatarOptionBindingImpl extends AvatarOptionBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The avatar is located by its id and placed in slot 3. The other views fill slots 0 to 2, and
    // only their tags are cleared below.
    sViewsWithIds.put(R.id.iv_avatar, 3);
  }

  private final ConstraintLayout rootLayout;

  private final View.OnClickListener avataroptionModelOnClickRadioButtonAndroidViewViewOnClickListener;

  private final View.OnClickListener avataroptionModelOnClickConstraintLayoutAndroidViewViewOnClickListener;

  /**
   * 0x1 marks a new model and 0x2 a full rebind. Starting at -1 keeps bindings pending until
   * invalidateAll narrows the flags to 0x2.
   */
  private long dirtyFlags = -1L;

  public AvatarOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4 , sIncludes, sViewsWithIds));
  }

  private AvatarOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (RadioButton) bindings[1]
        );
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    this.radioButton.setTag(null);

    setRootTag(root);
    // listeners
    avataroptionModelOnClickRadioButtonAndroidViewViewOnClickListener = new PositionClickListener(this, 2);
    avataroptionModelOnClickConstraintLayoutAndroidViewViewOnClickListener = new PositionClickListener(this, 1);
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
    if (8 == variableId) {
      // A value of another type fails this cast with ClassCastException instead of returning
      // false.
      setModel((AccountListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(AccountListItem Model) {
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Observers of this binding are told the model property changed. The views themselves update
    // later, when the requested rebind runs executeBindings.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AccountListItem model = this.model;
    boolean androidWidgetRadioButtonIsCheckedModelAccountItem = false;
    java.lang.String modelAccountItemName = null;
    AccountItem modelAccountItem = null;

    // A null model leaves the name null and the button unchecked, which clears what a previous
    // model wrote.
    if ((dirtyFlags & 0x3L) != 0) {
                modelAccountItem = model;
            if (modelAccountItem != null) {
      // read model.name
                    modelAccountItemName = modelAccountItem.name;
      // read model.selected
                    androidWidgetRadioButtonIsCheckedModelAccountItem = modelAccountItem.selected;
            }
    }
    // Example: setModel alone leaves the flags at 0x1, and 0x1 & 0x2 is 0, so the listeners are
    // not set again. Only the first pass after invalidateAll carries 0x2.
    if ((dirtyFlags & 0x2L) != 0) {
      this.radioButton.setOnClickListener(avataroptionModelOnClickRadioButtonAndroidViewViewOnClickListener);
      this.rootLayout.setOnClickListener(avataroptionModelOnClickConstraintLayoutAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.name, modelAccountItemName);
      CompoundButtonBindingAdapter.setChecked(this.radioButton, androidWidgetRadioButtonIsCheckedModelAccountItem);
    }
  }

  // Called by the click listeners with their source id (1 = root layout, 2 = radio button)
  @Override
  public final void onPositionClick(int sourceId) {
    // Both sources run the same action; a null model makes the click a no-op.
    switch (sourceId) {
      case 1: {
        AccountListItem model = this.model;
        if (model != null) {
          model.executeCommand();
        }
        break;
      }
      case 2: {
        AccountListItem model = this.model;
        if (model != null) {
          model.executeCommand();
          return;
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
