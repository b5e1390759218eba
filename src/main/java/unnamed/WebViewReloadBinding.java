/*
 * Binds an OpenIdConnectViewModel to a web view screen that includes a progress toolbar. Seven
 * observed fields set bits 0x1 to 0x40 through onFieldChange, setModel sets 0x80 and invalidateAll
 * sets 0x100. executeBindings reads only the fields whose bits are set and updates views through
 * VisibilityBindingAdapters.setGone and TextViewBindingAdapter.setText, forcing both
 * debug-visibility values to false while loading is false. Three PositionClickListener instances
 * send clicks on the close button, retry text and reload text to onPositionClick, which calls into
 * the model. Invalidation, pending checks, the lifecycle owner and each binding pass are also
 * forwarded to the included actionBar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrefen.messenger.R;

public final class WebViewReloadBinding extends WebContentBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots; the layout in slot 0 includes one bound layout, which is placed in slot 10
    // and exposed through the base class as actionBar.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"action_bar_material_with_progress_bindable"},
        new int[] {10},
        new int[] {2131492899});
    // Only slots 11 and 12 are found by view id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_reload_web_view, 11);
    sViewsWithIds.put(R.id.message_reload_web_view, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RelativeLayout titleContainer;
  @NonNull
  private final LinearLayout messageContainer;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final TextView retryText;
  @NonNull
  private final ScrollView webScroll;
  @NonNull
  private final TextView reloadText;
  @NonNull
  private final TextView messageText;
  /**
   * Click listener for closeButton, source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Click listener for retryText, source id 2.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  /**
   * Click listener for reloadText, source id 3.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  // dirty flag
  private long mDirtyFlags = -1L;

  public WebViewReloadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private WebViewReloadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Slots 12, 2, 11, 10 and 3 go to the base class in its parameter order; slot 10 holds the
    // included toolbar binding.
    super(bindingComponent, root
      , (TextView) bindings[12]
      , (ImageButton) bindings[2]
      , (TextView) bindings[11]
      , (ProgressToolbarBinding) bindings[10]
      , (WebView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleContainer = (RelativeLayout) bindings[1];
    this.titleContainer.setTag(null);
    this.messageContainer = (LinearLayout) bindings[4];
    this.messageContainer.setTag(null);
    this.titleText = (TextView) bindings[5];
    this.titleText.setTag(null);
    this.retryText = (TextView) bindings[6];
    this.retryText.setTag(null);
    this.webScroll = (ScrollView) bindings[7];
    this.webScroll.setTag(null);
    this.reloadText = (TextView) bindings[8];
    this.reloadText.setTag(null);
    this.messageText = (TextView) bindings[9];
    this.messageText.setTag(null);
    this.closeButton.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    mCallback3 = new PositionClickListener(this, 3);
    mCallback2 = new PositionClickListener(this, 2);
    // Leaves only bit 0x100, which is in every read mask and also attaches the click listeners on
    // the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x100 and invalidates the included toolbar binding too, so both
        // rebuild on the next pass.
        mDirtyFlags = 0x100L;
    }
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the included toolbar also counts, even when this binding's own bits are
    // clear.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 8 is the only one accepted and is routed to setModel; an object of another type
    // fails the cast.
    if (8 == variableId) {
      setModel((OpenIdConnectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable OpenIdConnectViewModel Model) {
    this.model = Model;
    synchronized(this) {
      // 0x80 is in the mask of each field read below, so a new model re-reads them; debugVisible
      // is still read only while loading is true.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included toolbar binding shares this binding's lifecycle owner.
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Cases 0 to 6 must match the slots passed to updateRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeModelHasError(fieldId);
      case 1 :
        return onChangeModelPlatformName(fieldId);
      case 2 :
        return onChangeModelServerErrorMessage(fieldId);
      case 3 :
        return onChangeModelCurrentUrl(fieldId);
      case 4 :
        return onChangeModelLoading(fieldId);
      case 5 :
        return onChangeModelDebugLog(fieldId);
      case 6 :
        return onChangeModelDebugVisible(fieldId);
    }
    return false;
  }
  private boolean onChangeModelHasError(int fieldId) {
    // Only field id 0 sets the bit; other ids return false and request no rebind, and the same
    // rule holds for the six handlers below.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPlatformName(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelServerErrorMessage(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelCurrentUrl(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelDebugLog(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelDebugVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the lock; bits 0x200 to 0x1000 added below exist only in
      // this local copy.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OpenIdConnectViewModel model = this.model;
    boolean modelHasErrorGet = false;
    boolean modelHasErrorNot = false;
    java.lang.String stringConcatenationModelPlatformNameGet = null;
    java.lang.String modelCurrentUrlGet = null;
    boolean modelLoadingGetValue = false;
    java.lang.String modelDebugLogGet = null;
    boolean modelDebugVisibleGet = false;
    boolean modelDebugVisibleNot = false;
    if ((dirtyFlags & 0x1fbL) != 0) {
        // Mask 0x181 is hasError's bit plus the model and invalidate bits; the negation is kept so
        // the title container and web view get opposite flags.
        if ((dirtyFlags & 0x181L) != 0) {
            // read model.hasError
            ObservableBoolean modelHasError = model == null ? null : model.hasError;
            updateRegistration(0, modelHasError);
            modelHasErrorGet = modelHasError == null ? false : modelHasError.get();
            modelHasErrorNot = !modelHasErrorGet;
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // read model.platformName
            ObservableField<String> modelPlatformName = model == null ? null : model.platformName;
            updateRegistration(1, modelPlatformName);
            // A null model, field or value gives "Land: null", because String.valueOf maps a null
            // reference to "null".
            stringConcatenationModelPlatformNameGet = "Land: ".concat(String.valueOf(modelPlatformName == null ? null : modelPlatformName.get()));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // read model.currentUrl
            ObservableField<String> modelCurrentUrl = model == null ? null : model.currentUrl;
            updateRegistration(3, modelCurrentUrl);
            // Unlike the prefixed texts, a missing URL stays null and setText receives null.
            modelCurrentUrlGet = modelCurrentUrl == null ? null : modelCurrentUrl.get();
        }
        // 0x1d0 includes the debugVisible bit 0x40, since a debugVisible change can take effect
        // only through this loading check.
        if ((dirtyFlags & 0x1d0L) != 0) {
            // read model.loading
            ObservableBoolean modelLoading = model == null ? null : model.loading;
            updateRegistration(4, modelLoading);
            modelLoadingGetValue = modelLoading == null ? false : modelLoading.get();
            if ((dirtyFlags & 0x1d0L) != 0) {
                if (modelLoadingGetValue) {
                    // Loading true adds 0x400 and 0x1000, loading false adds 0x200 and 0x800; only
                    // the first pair passes the 0x1400 check below, so debugVisible is read and
                    // registered only while loading.
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // read model.debugLog
            ObservableField<String> modelDebugLog = model == null ? null : model.debugLog;
            updateRegistration(5, modelDebugLog);
            modelDebugLogGet = modelDebugLog == null ? null : modelDebugLog.get();
        }
    }
    // Example: loading true and debugVisible true give modelDebugVisibleGet true and
    // modelDebugVisibleNot false; with loading false this block is skipped and slot 6 is not
    // re-registered.
    if ((dirtyFlags & 0x1400L) != 0) {
        // read model.debugVisible
        ObservableBoolean modelDebugVisible = model == null ? null : model.debugVisible;
        updateRegistration(6, modelDebugVisible);
        modelDebugVisibleGet = modelDebugVisible == null ? false : modelDebugVisible.get();
        if ((dirtyFlags & 0x1000L) != 0) {
            modelDebugVisibleNot = !modelDebugVisibleGet;
        }
    }
    // the debug views only count while loading
    if ((dirtyFlags & 0x1d0L) != 0) {
        // With loading false both debug values become false, so messageContainer and webScroll
        // receive the same false flag.
        if (!modelLoadingGetValue) {
            modelDebugVisibleGet = false;
        }
        if (!modelLoadingGetValue) {
            modelDebugVisibleNot = false;
        }
    }
    else {
        modelDebugVisibleGet = false;
        modelDebugVisibleNot = false;
    }

    if ((dirtyFlags & 0x181L) != 0) {
        // hasError drives titleContainer directly and webView through its negation.
        VisibilityBindingAdapters.setGone(this.titleContainer, modelHasErrorGet);
        VisibilityBindingAdapters.setGone(this.webView, modelHasErrorNot);
    }
    if ((dirtyFlags & 0x1d0L) != 0) {
        // messageContainer takes the negated debug flag and webScroll the plain one.
        VisibilityBindingAdapters.setGone(this.messageContainer, modelDebugVisibleNot);
        VisibilityBindingAdapters.setGone(this.webScroll, modelDebugVisibleGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, stringConcatenationModelPlatformNameGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        TextViewBindingAdapter.setText(this.retryText, modelCurrentUrlGet);
    }
    // Listeners are attached only when 0x100 is set by invalidateAll; setModel alone does not
    // reattach them.
    if ((dirtyFlags & 0x100L) != 0) {
        this.retryText.setOnClickListener(mCallback2);
        this.reloadText.setOnClickListener(mCallback3);
        this.closeButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        TextViewBindingAdapter.setText(this.messageText, modelDebugLogGet);
    }
    // Runs the included toolbar's pending bindings at the end of every pass of this binding.
    executeBindingsOn(actionBar);
  }

  // callback impls
  @Override
  public final void onPositionClick(int sourceId) {
    // Source ids match the ones given to the PositionClickListener instances in the constructor.
    switch(sourceId) {
      case 1: {
        // close button
        OpenIdConnectViewModel model = this.model;
        // With a null model the click does nothing.
        boolean modelNotNull = (model) != (null);
        if (modelNotNull) {
          // Calls onBackPressed on the activity held by the model's navigator.
          model.navigator.activity.onBackPressed();
          return;
        }
        break;
      }
      case 2: {
        // retry text
        OpenIdConnectViewModel model = this.model;
        boolean modelNotNull = (model) != (null);
        if (modelNotNull) {
          // Retry and reload both end in model.reload().
          model.reload();
        }
        break;
      }
      case 3: {
        // reload text
        OpenIdConnectViewModel model = this.model;
        boolean modelNotNull = (model) != (null);
        if (modelNotNull) {
          model.reload();
          return;
        }
        break;
      }
    }
  }
}
