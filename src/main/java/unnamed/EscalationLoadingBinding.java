/*
 * Binds a LoginProgressViewModel's observable flags and strings to a loading screen. setViewModel,
 * or a change in one of five observed fields, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings then reads only the fields whose bits are set and pushes their values to the
 * views. Bits 0x1 to 0x10 stand for showProgress, progressText, showForm, loading and phoneNumber,
 * in the same order as local field ids 0 to 4 used by updateRegistration and onFieldChange. Bit
 * 0x20 marks a new view model and 0x40 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.messenger.R;

public final class EscalationLoadingBinding extends LoadingBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only slots 5 to 8 of the bindings array are found by view id; slots 0 to 4 have no entry
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.escalation_loading, 5);
    sViewsWithIds.put(R.id.loading_image, 6);
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.message, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Shown or hidden by viewModel.loading.
   */
  @NonNull
  private final LinearLayout escalationContainer;
  /**
   * Shows "OIDC result: " followed by the phoneNumber value.
   */
  @NonNull
  private final TextView statusText;
  /**
   * Shows "Loading: " followed by the progressText value.
   */
  @NonNull
  private final TextView loadingText;
  // dirty flag
  private long mDirtyFlags = -1L;

  public EscalationLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has nine slots, 0 to 8, which the private constructor casts to the view types it
    // expects; a view of another type fails there with ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private EscalationLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Slots 1 and 5 to 8 go to the base class in its parameter order, and slot 5 is passed as a
    // plain View.
    super(bindingComponent, root
      , (ConstraintLayout) bindings[1]
      , (View) bindings[5]
      , (Guideline) bindings[7]
      , (ImageView) bindings[6]
      , (TextView) bindings[8]
      );
    this.constraintRoot.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.escalationContainer = (LinearLayout) bindings[2];
    this.escalationContainer.setTag(null);
    this.statusText = (TextView) bindings[3];
    this.statusText.setTag(null);
    this.loadingText = (TextView) bindings[4];
    this.loadingText.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x40 set, so the first executeBindings pass reads every field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x40 is in every mask of executeBindings, so all five fields
        // are re-read and every view is updated.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one from a field change not yet executed, means a binding pass is
        // due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 is the only variable this binding accepts; any other id returns false and leaves the
    // view model unchanged, and an object of another type fails the cast.
    if (8 == variableId) {
      setViewModel((LoginProgressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginProgressViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every field mask, so a new view model re-reads all five fields and registers
      // each slot on the new model's observables.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, so case n must
    // match the field read with slot n there; the return value tells the library whether to
    // request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowProgress(fieldId);
      case 1 :
        return onChangeViewModelProgressText(fieldId);
      case 2 :
        return onChangeViewModelShowForm(fieldId);
      case 3 :
        return onChangeViewModelLoading(fieldId);
      case 4 :
        return onChangeViewModelPhoneNumber(fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowProgress(int fieldId) {
    // Only field id 0, a change of the whole value, sets bit 0x1; any other id returns false and
    // triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressText(int fieldId) {
    // Same rule, setting bit 0x2 for progressText.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowForm(int fieldId) {
    // Same rule, setting bit 0x4 for showForm.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(int fieldId) {
    // Same rule, setting bit 0x8 for loading.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneNumber(int fieldId) {
    // Same rule, setting bit 0x10 for phoneNumber.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the bits and clears them under the lock, so a change that lands during this pass
      // sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginProgressViewModel viewModel = this.mViewModel;
    boolean viewModelShowProgressGetValue = false;
    java.lang.String stringConcatenationViewModelProgressTextGet = null;
    boolean viewModelShowFormGetValue = false;
    boolean viewModelLoadingGetValue = false;
    java.lang.String stringConcatenationViewModelPhoneNumberGet = null;
    if ((dirtyFlags & 0x7fL) != 0) {
        // Mask 0x61 is showProgress's bit 0x1 plus 0x20 and 0x40; for example, a progressText
        // change sets only 0x2, so this block is skipped and loadingView is left as it is.
        if ((dirtyFlags & 0x61L) != 0) {
            // read viewModel.showProgress
            ObservableBoolean viewModelShowProgress = viewModel == null ? null : viewModel.showProgress;
            // Slot 0 ties later showProgress changes to onFieldChange case 0; with a null view
            // model the slot gets null and the value falls back to false.
            updateRegistration(0, viewModelShowProgress);
            viewModelShowProgressGetValue = viewModelShowProgress == null ? false : viewModelShowProgress.get();
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // read viewModel.progressText
            ObservableField<String> viewModelProgressText = viewModel == null ? null : viewModel.progressText;
            updateRegistration(1, viewModelProgressText);
            // A null view model, field or value gives the text "Loading: null", because
            // String.valueOf turns a null reference into "null".
            stringConcatenationViewModelProgressTextGet = "Loading: ".concat(String.valueOf(viewModelProgressText == null ? null : viewModelProgressText.get()));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // read viewModel.showForm
            ObservableBoolean viewModelShowForm = viewModel == null ? null : viewModel.showForm;
            updateRegistration(2, viewModelShowForm);
            viewModelShowFormGetValue = viewModelShowForm == null ? false : viewModelShowForm.get();
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // read viewModel.loading
            ObservableBoolean viewModelLoading = viewModel == null ? null : viewModel.loading;
            updateRegistration(3, viewModelLoading);
            viewModelLoadingGetValue = viewModelLoading == null ? false : viewModelLoading.get();
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // read viewModel.phoneNumber
            ObservableField<String> viewModelPhoneNumber = viewModel == null ? null : viewModel.phoneNumber;
            updateRegistration(4, viewModelPhoneNumber);
            // Same null handling, so a missing value shows as "OIDC result: null".
            stringConcatenationViewModelPhoneNumberGet = "OIDC result: ".concat(String.valueOf(viewModelPhoneNumber == null ? null : viewModelPhoneNumber.get()));
        }
    }
    // Each view update uses the same mask as the read that produced its value, so a view is
    // touched only when its value was re-read.
    if ((dirtyFlags & 0x64L) != 0) {
        // showForm drives constraintRoot, showProgress drives loadingView and loading drives
        // escalationContainer.
        VisibilityBindingAdapters.setGone(this.constraintRoot, viewModelShowFormGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        VisibilityBindingAdapters.setGone(this.loadingView, viewModelShowProgressGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        VisibilityBindingAdapters.setGone(this.escalationContainer, viewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        TextViewBindingAdapter.setText(this.statusText, stringConcatenationViewModelPhoneNumberGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        TextViewBindingAdapter.setText(this.loadingText, stringConcatenationViewModelProgressTextGet);
    }
  }
}
