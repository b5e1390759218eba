/*
 * Binds a NamedAccountItem to an option row. The model's name, last-updated text, local flag and
 * its phone book's selected flag become the name, the description, the description's visibility
 * and the check state. Clicks on the row or the radio button both end in the model's onClick.
 * setModel sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings reads and clears them
 * under the binding's lock before touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OptionItemBindingImpl extends OptionItemBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no ids mapped, every view comes from mapBindings by slot: 0 is the root layout, 1 the
   * radio button, 2 the name and 3 the description.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  private final View.OnClickListener optionitemModelOnClickRadioButtonAndroidViewViewOnClickListener;

  private final View.OnClickListener optionitemModelOnClickConstraintLayout2AndroidViewViewOnClickListener;

  /**
   * The starting value -1 keeps bindings pending until invalidateAll in the constructor sets only
   * 0x2.
   */
  private long dirtyFlags = -1L;

  public OptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4 , sIncludes, sViewsWithIds));
  }

  private OptionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (RadioButton) bindings[1]
        );
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    this.description.setTag(null);
    this.radioButton.setTag(null);

    setRootTag(root);
    // listeners
    optionitemModelOnClickRadioButtonAndroidViewViewOnClickListener = new PositionClickListener(this, 2);
    optionitemModelOnClickConstraintLayout2AndroidViewViewOnClickListener = new PositionClickListener(this, 1);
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
      // Only variable id 8 is handled. It goes through setModel, so the dirty bit and the rebind
      // request are applied the same way as a direct call.
      setModel((NamedAccountItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(NamedAccountItem Model) {
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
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
    NamedAccountItem optionitemModel = this.model;
    java.lang.String optionitemModelLastUpdatedText = null;
    boolean optionitemModelLocal = false;
    java.lang.String optionitemModelNamedAccountName = null;
    boolean androidWidgetTextViewGetModelLocal = false;
    boolean optionitemModelEnabled = false;

    // Every value is read under one mask. With a null model, local stays false, so the gone flag
    // computed below is true.
    if ((dirtyFlags & 0x3L) != 0) {


        if (optionitemModel != null) {
          // read optionitemModel.local
          optionitemModelLocal = optionitemModel.isLocal();
          // read optionitemModel.name
          optionitemModelNamedAccountName = optionitemModel.getName();
          // read optionitemModel.lastUpdatedText
          optionitemModelLastUpdatedText = optionitemModel.getLastUpdatedText();
          // read optionitemModel.phoneBook.selected: the book the selector marks chosen
          optionitemModelEnabled = optionitemModel.phoneBook.selected;
        }
      // read !optionitemModel.local
      androidWidgetTextViewGetModelLocal = !optionitemModelLocal;
    }
    // Example: a later setModel leaves the flags at 0x1, and 0x1 & 0x2 is 0, so only the texts,
    // visibility and check state below are rewritten.
    if ((dirtyFlags & 0x2L) != 0) {
      this.radioButton.setOnClickListener(optionitemModelOnClickRadioButtonAndroidViewViewOnClickListener);
      this.rootLayout.setOnClickListener(optionitemModelOnClickConstraintLayout2AndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.name, optionitemModelNamedAccountName);
      TextViewBindingAdapter.setText(this.description, optionitemModelLastUpdatedText);
      VisibilityBindingAdapters.setGone(this.description, androidWidgetTextViewGetModelLocal);
      CompoundButtonBindingAdapter.setChecked(this.radioButton, optionitemModelEnabled);
    }
  }

  // Called by the click listeners with their source id (1 = root layout, 2 = radio button)
  @Override
  public final void onPositionClick(int sourceId) {
    // Row and radio button clicks take the same path. The model is read at click time, and a null
    // model ignores the click.
    switch (sourceId) {
      case 1: {
        NamedAccountItem optionitemModel = this.model;
        if (optionitemModel != null) {
          optionitemModel.onClick();
        }
        break;
      }
      case 2: {
        NamedAccountItem optionitemModel = this.model;
        if (optionitemModel != null) {
          optionitemModel.onClick();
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
