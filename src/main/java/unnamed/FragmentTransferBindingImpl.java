package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of the fragment_transfer layout, which LayoutBinderMapper builds for the tag
 * layout/fragment_transfer_0: the amount field shows the view model's title and writes what the
 * user types back into it; the balance and the send button show the view model's balance and button label.
 */
public final class FragmentTransferBindingImpl extends FragmentTransferBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        includedLayouts.setIncludes(0, new String[] {"action_bar_material_bindable"}, new int[] {1},
                new int[] {2131492895});
        viewIdMap.put(R.id.amount, 2);
        viewIdMap.put(R.id.avatar, 3);
        viewIdMap.put(R.id.send_button, 4);
        viewIdMap.put(R.id.balance, 5);
    }
    /** Bit 0x1: the title, button label or balance changed, 0x2: the view model was set, 0x4: rebind all. */
    private long mDirtyFlags = -1L;
    private final TextView sendButton;
    private final TextView balance;

    public FragmentTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private FragmentTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TitleToolbarBinding) bindings[1], (EditText) bindings[2], (ImageView) bindings[3]);
        sendButton = (TextView) bindings[4];
        balance = (TextView) bindings[5];
        // Clears the tag that found the root; the root then carries this binding.
        root.setTag(null);
        setRootTag(root);
        // What the user types goes into the view model's title.
        TextViewBindingAdapter.setTextWatcher(amount, null, null, null, () -> {
            TransferViewModel model = viewModel;
            if (model != null) {
                model.title.set(amount.getText().toString());
            }
        });
        // The send button sends balance in the send mode and asks for it in the request mode.
        sendButton.setOnClickListener(v -> {
            if (viewModel instanceof RequestBalanceViewModel) {
                ((RequestBalanceViewModel) viewModel).onSend();
            }
        });
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return actionBar.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setViewModel((TransferViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(TransferViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferViewModel model = this.viewModel;
        ObservableField<String> title = model == null ? null : model.title;
        ObservableField<String> buttonLabel = model == null ? null : model.buttonLabel;
        ObservableField<String> balanceText = model == null ? null : model.balance;
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, title);
            updateRegistration(1, buttonLabel);
            updateRegistration(2, balanceText);
            TextViewBindingAdapter.setText(amount, title == null ? null : title.get());
            TextViewBindingAdapter.setText(sendButton, buttonLabel == null ? null : buttonLabel.get());
            TextViewBindingAdapter.setText(balance, balanceText == null ? null : balanceText.get());
        }
        executeBindingsOn(actionBar);
    }
}
