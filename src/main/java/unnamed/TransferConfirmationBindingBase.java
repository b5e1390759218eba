package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

/**
 * Base binding of the transfer confirmation screen (layout fragment_transfer_confirmation): the
 * included action bar, the header with both avatars, the amounts and the confirm and cancel buttons.
 */
public abstract class TransferConfirmationBindingBase extends ViewDataBinding {

    @Bindable
    protected TransferConfirmationViewModel mTransferModel;
    public final TitleToolbarBinding actionBarBinding;
    public final ImageView arrow;
    public final ImageView avatarFrom;
    public final ImageView avatarTo;
    public final TextView balanceToSendLabel;
    public final TextView cancelButton;
    public final IndeterminateProgressButton confirmButton;
    public final ConstraintLayout container;
    public final TextView costTitleLabel;
    public final TextView costLabel;
    public final View guideline;
    public final View header;
    public final TextView resultTitleLabel;
    public final TextView resultLabel;
    public final View separatorBottom;
    public final View separatorSecondary;
    public final TextView titleLabel;
    public final TextView toNameLabel;
    public final TextView fromNameLabel;

    protected TransferConfirmationBindingBase(DataBindingComponent bindingComponent, View root,
            TitleToolbarBinding actionBarBinding, ImageView arrow, ImageView avatarFrom, ImageView avatarTo,
            TextView balanceToSendLabel, TextView cancelButton, IndeterminateProgressButton confirmButton,
            ConstraintLayout container, TextView costTitleLabel, TextView costLabel, View guideline, View header,
            TextView resultTitleLabel, TextView resultLabel, View separatorBottom, View separatorSecondary,
            TextView titleLabel, TextView toNameLabel, TextView fromNameLabel) {
        super(bindingComponent, root, 7);
        this.actionBarBinding = actionBarBinding;
        setContainedBinding(actionBarBinding);
        this.arrow = arrow;
        this.avatarFrom = avatarFrom;
        this.avatarTo = avatarTo;
        this.balanceToSendLabel = balanceToSendLabel;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.container = container;
        this.costTitleLabel = costTitleLabel;
        this.costLabel = costLabel;
        this.guideline = guideline;
        this.header = header;
        this.resultTitleLabel = resultTitleLabel;
        this.resultLabel = resultLabel;
        this.separatorBottom = separatorBottom;
        this.separatorSecondary = separatorSecondary;
        this.titleLabel = titleLabel;
        this.toNameLabel = toNameLabel;
        this.fromNameLabel = fromNameLabel;
    }

    public abstract void setTransferModel(TransferConfirmationViewModel transferModel);

    public static TransferConfirmationBindingBase inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, 2131493114, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
