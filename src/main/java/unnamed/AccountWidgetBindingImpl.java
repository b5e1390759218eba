/*
 * Binds two observable booleans of a view model to the visibility of four views and routes two
 * clicks back to the view model. setViewModel and the observable change callbacks OR bits into
 * dirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, re-reads
 * only the observables whose bits are set, re-registers them and updates the affected views. Bit
 * 0x1 stands for the shouldRetry slot, 0x2 for the isLoading slot, 0x4 for the view model and 0x8
 * for a full invalidate. The constructor sets the full-invalidate bit, and that bit alone attaches
 * the click listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.ProgressoBar;

public final class AccountWidgetBindingImpl extends AccountWidgetBinding
    implements PositionClickListener.PositionClickCallback {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps the two ids that carry no binding expression to slots 7 and 8 of the array that
   * mapBindings fills.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.items, 7);
    viewIdMap.put(R.id.error_text, 8);
  }

  /**
   * Starts nonzero so hasPendingBindings reports true until the constructor's invalidateAll
   * replaces the value with 8.
   */
  private long dirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  private final View.OnClickListener cancelClickListener;

  private final View.OnClickListener closeClickListener;

  public AccountWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree into a 9-element array, and the private constructor
    // picks each view out by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  private AccountWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[3]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[8]
        , (RecyclerView) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (ProgressoBar) bindings[4]
        , (TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to locate each view.
    this.cancelButton.setTag(null);
    this.contentLayout.setTag(null);
    this.closeIcon.setTag(null);
    this.errorLayout.setTag(null);
    this.progressBar.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.errorText.setTag(null);
    setRootTag(root);
    // listeners
    cancelClickListener = new PositionClickListener(this, 1);
    // These ids are the cases onPositionClick switches on: 1 for the cancel button and 2 for the
    // close icon.
    closeClickListener = new PositionClickListener(this, 2);
    // Sets the full-invalidate bit, so the first executeBindings reads both observables and
    // attaches the listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because every mask that executeBindings tests (0xf, 0xd, 0xe,
        // 0x8) includes 0x8, so every branch runs anyway.
        dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 8 is the view model, the same id that setViewModel passes to notifyPropertyChanged; any
    // other id returns false.
    if (8 == variableId) {
      setViewModel((AccountWidgetSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(AccountWidgetSettingsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Both observable masks, 0xd and 0xe, include 0x4, so a new view model re-reads and
      // re-registers both observables.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 for shouldRetry
    // and 1 for isLoading. An unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onSettingsChanged(fieldId);
      case 1 :
        return onLoadingChanged(fieldId);
    }
    return false;
  }
  private boolean onSettingsChanged(int fieldId) {
    // Only a notification with field id 0 marks the slot dirty; any other field id returns false
    // and leaves dirtyFlags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under the lock, so a change that arrives while the views are being
    // set ORs fresh bits and is bound on the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AccountWidgetSettingsViewModel viewModel = this.viewModel;
    // With a null view model both flags read as false, so notLoading becomes true whenever the
    // isLoading branch runs.
    boolean notLoading = false;
    boolean shouldRetryValue = false;
    boolean isLoadingValue = false;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x1|0x4|0x8: shouldRetry is re-read on its own change, on a new view model or on
        // a full invalidate, but not when only isLoading (0x2) changed.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.shouldRetry
            ObservableBoolean shouldRetry = (viewModel != null) ? viewModel.shouldRetry : null;
            // Slot 0 ties later changes of this observable to onFieldChange with localFieldId 0.
            updateRegistration(0, shouldRetry);
            if (shouldRetry != null) {
                shouldRetryValue = shouldRetry.get();
            }
        }
        // 0xe is 0x2|0x4|0x8. For example, an isLoading change sets only 0x2, so this branch runs
        // while the shouldRetry read and the contentLayout update are skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.isLoading
            ObservableBoolean isLoading = (viewModel != null) ? viewModel.isLoading : null;
            updateRegistration(1, isLoading);
            if (isLoading != null) {
                isLoadingValue = isLoading.get();
            }
            // read !VM.isLoading
            notLoading = !isLoadingValue;
        }
    }
    // listeners are only attached on the first full binding
    if ((dirtyFlags & 0x8L) != 0) {
        this.cancelButton.setOnClickListener(this.cancelClickListener);
        this.closeIcon.setOnClickListener(this.closeClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        VisibilityBindingAdapters.setGone(this.contentLayout, shouldRetryValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // errorLayout and errorText take the negated flag while progressBar takes the flag itself,
        // so one loading change updates all three at once.
        VisibilityBindingAdapters.setGone(this.errorLayout, notLoading);
        VisibilityBindingAdapters.setGone(this.progressBar, isLoadingValue);
        VisibilityBindingAdapters.setGone(this.errorText, notLoading);
    }
  }

    @Override
    public final void onPositionClick(int position) {
        // Case 2 comes from the close icon and case 1 from the cancel button; with no view model
        // set, either click does nothing.
        switch(position) {
            case 2: {
                AccountWidgetSettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRetry();
                }
                }
                break;
            case 1: {
                AccountWidgetSettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The event is tracked before finish is called on the activity held by the
                    // view model's close command.
                    viewModel.accountWidgetAnalyticsTracker.analyticsTracker.track(
                        new AnalyticsEvent("account_widget_settings", "screen_canceled", null, null, 12));
                    viewModel.closeActivityActionCommand.activity.finish();
                }
                }
                break;
        }
    }
}
