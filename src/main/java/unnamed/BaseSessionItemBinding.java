package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of one row of the session list (layout manage_session_item): a device's icon, name,
 * last use and location.
 */
public abstract class BaseSessionItemBinding extends ViewDataBinding {

    @Bindable
    protected DeviceSessionViewModel deviceSession;
    public final Guideline guideline;
    public final ImageView deviceIcon;
    public final TextView deviceNameLabel;
    public final View sessionHeaderDivider;
    public final TextView sessionLastUseLabel;
    public final TextView lastUseDateValue;
    public final TextView sessionLocation;

    protected BaseSessionItemBinding(DataBindingComponent bindingComponent, View root, Guideline guideline,
            ImageView deviceIcon, TextView deviceNameLabel, View sessionHeaderDivider, TextView sessionLastUseLabel,
            TextView lastUseDateValue, TextView sessionLocation) {
        super(bindingComponent, root, 0);
        this.guideline = guideline;
        this.deviceIcon = deviceIcon;
        this.deviceNameLabel = deviceNameLabel;
        this.sessionHeaderDivider = sessionHeaderDivider;
        this.sessionLastUseLabel = sessionLastUseLabel;
        this.lastUseDateValue = lastUseDateValue;
        this.sessionLocation = sessionLocation;
    }

    public abstract void setDeviceSession(DeviceSessionViewModel deviceSession);
}
