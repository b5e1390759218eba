/*
 * Binds one device session row: the device icon, name, last use text and style, and location, all
 * taken from a DeviceSessionViewModel. Setting the variable or invalidating marks dirty bits and
 * requests a rebind, and executeBindings later reads and clears those bits under a lock, then
 * pushes values to the views. A click on the root layout comes back through onPositionClick, which
 * calls the view model's command with the view model itself. The row is clickable only while that
 * command is non-null.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.elrefen.managesessions.domain.DeviceType;
import com.elrefen.messenger.R;

public final class SessionItemBinding extends BaseSessionItemBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray SPARSE_IDS = new android.util.SparseIntArray();
    static {
        // Views without expressions are found by id in slots 5 to 7. Slots 1 to 4 are the tagged
        // views that carry expressions, and slot 0 is the root layout.
        SPARSE_IDS.put(R.id.session_last_use_label, 5);
        SPARSE_IDS.put(R.id.session_header_divider, 6);
        SPARSE_IDS.put(R.id.guideline, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public SessionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Eight slots cover the root plus the seven child views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_IDS));
    }
    private SessionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags on the root and the tagged children stops them being treated as
        // unmapped binding views once the mapping is done.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceIcon.setTag(null);
        this.deviceNameLabel.setTag(null);
        this.lastUseDateValue.setTag(null);
        this.sessionLocation.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is dirty, while 0x1 marks the deviceSession variable;
                // executeBindings tests both through the 0x3 mask.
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
        // Only variable id 8 is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (8 == variableId) {
            setDeviceSession((DeviceSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDeviceSession(DeviceSessionViewModel deviceSession) {
        this.deviceSession = deviceSession;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a change made while
            // bindings run is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 8, the same id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one synchronized step, so a change arriving after
            // this point schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int deviceImageValue = 0;
        int sessionLastUseAppearance = 0;
        String deviceSessionLocation = null;
        boolean deviceSessionLocationEmpty = false;
        String sessionLastUseValue = null;
        java.lang.String deviceSessionName = null;
        boolean deviceSessionOnClickBoolean = false;

        DeviceSessionViewModel deviceSession = this.deviceSession;

        // With deviceSession null every local keeps its default: null texts, resource 0 and a
        // false click flag, which leaves the row blank and not clickable.
        if ((dirtyFlags & 0x3L) != 0) {
                if (deviceSession != null) {
                    // The current session gets a different text appearance and a fixed string from
                    // the resource provider, while any other session shows its last use time
                    // formatted by the shared date formatter.
                    sessionLastUseAppearance = deviceSession.deviceSession.current ? 2131886376 : 2131886377;
                    // the current session shows a fixed label instead of its last use date
                    if (deviceSession.deviceSession.current) {
                        sessionLastUseValue = deviceSession.resourceProvider.getString(2131821446);
                    } else {
                        sessionLastUseValue = DeviceSessionViewModel.dateFormatter.print(deviceSession.deviceSession.lastUse.getTime());
                    }
                    // The row becomes clickable only when a command exists, which matches the null
                    // check in onPositionClick.
                    deviceSessionOnClickBoolean = deviceSession.command != null;
                    deviceSessionName = deviceSession.deviceSession.name;
                    // The icon depends only on whether the device type is COMPUTER; every other
                    // type, including null, gets the second drawable.
                    deviceImageValue = DeviceType.COMPUTER == deviceSession.deviceSession.type ? 2131231152 : 2131231274;
                    deviceSessionLocation = deviceSession.deviceSession.location;
                }
                // Evaluated even when deviceSession is null; for example, a null or empty location
                // gives true and passes true to setGone for the location view.
                deviceSessionLocationEmpty = deviceSessionLocation == null || deviceSessionLocation.isEmpty();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Sets the listener and the clickable state in one call, so a row without a command
            // does not react to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, deviceSessionOnClickBoolean);
            this.deviceIcon.setImageResource(deviceImageValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameLabel, deviceSessionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUseDateValue, sessionLastUseValue);
            androidx.core.widget.TextViewCompat.setTextAppearance(this.lastUseDateValue, sessionLastUseAppearance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionLocation, deviceSessionLocation);
            VisibilityBindingAdapters.setGone(this.sessionLocation, deviceSessionLocationEmpty);
        }
    }

    @Override
    public final void onPositionClick(int position) {
        // localize variables for thread safety
        // deviceSession != null
        boolean deviceSessionJavaLangObjectNull;
        DeviceSessionViewModel deviceSession = this.deviceSession;

        // The field is read once into a local, so a concurrent setDeviceSession cannot swap it
        // between the null check and the call.
        deviceSessionJavaLangObjectNull = (deviceSession) != (null);
        if (deviceSessionJavaLangObjectNull) {
            Function1<DeviceSessionViewModel, Unit> onClick = deviceSession.command;
            if (onClick != null) {
                // The command receives the bound view model, not the position, so callers get the
                // session that was clicked.
                onClick.invoke(deviceSession);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
