/*
 * Binds the password-reset form to a `ForgotPasswordViewModel` using a dirty-flag mask. Bits 1, 2,
 * 4 and 8 record changes of the observable slots 0 to 3, bit 16 records a new view model and bit
 * 32 a full invalidate. Setters and field callbacks only set bits and request a rebind.
 * `executeBindings` later takes the mask, clears it under the lock and pushes only the affected
 * values into the views. Typed email text flows back to the model through the inverse listener,
 * and a click on the progress button calls `requestReset`.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

public final class ForgotPasswordFormBindingImpl extends ForgotPasswordFormBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at index 0 includes the toolbar layout, whose binding lands in `bindings[4]`.
        // The subtitle has only an id, so `mapBindings` finds it by id into slot 5. 6 is the size
        // of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0,
                new String[]{"action_bar_material_bindable"},
                new int[]{4},
                new int[]{R.layout.action_bar_material_bindable});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_forgot_password_subtitle, 5);
    }

    // listeners
    @Nullable
    private final View.OnClickListener callback;
    /**
     * This is the two-way half of the email binding. On each text change it writes the field's
     * text into `viewModel.email`. It does nothing when either the model or its email field is
     * null.
     */
    private InverseBindingListener inverseListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            String emailDataAux = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailJavaLangObjectNull = ((viewModel).email) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    (viewModel).email.set((emailDataAux));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's `invalidateAll` then narrows it to 32.
     */
    private long mDirtyFlags = -1;

    public ForgotPasswordFormBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root,
                        6,
                        sIncludes,
                        sViewsWithIds)
        );
    }

    private ForgotPasswordFormBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // The array index fixes which view fills which field: 1 is the email layout, 2 the email
        // input, 3 the progress button, 4 the toolbar binding and 5 the subtitle.
        super(bindingComponent, root,
                (TitleToolbarBinding) bindings[4],
                (IndeterminateProgressButton) bindings[3],
                (TextView) bindings[5],
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        progressButton.setTag(null);

        emailInput.setTag(null);

        emailLayout.setTag(null);

        // Marks the root view with this binding so it can be looked up from the view.
        setRootTag(root);

        // A single listener that routes clicks back to `onPositionClick` with id 1. It is attached
        // only during a full bind.
        callback = new PositionClickListener(
                this,
                1);
        // Bit 32 makes the first `executeBindings` attach the listeners and read every field.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 alone is enough, because each mask tested in `executeBindings` (0x31, 0x32, 0x38,
            // 0x20) contains 0x20.
            mDirtyFlags = 32;
        }
        // The toolbar is invalidated as well, so `hasPendingBindings` and `executeBindingsOn`
        // treat it as dirty too.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any local bit is set or if the included toolbar still reports
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(
            int variableId,
            @Nullable Object variable) {

        boolean variableSet = true;

        // Only variable id 8 is accepted. Any other id returns false, so the caller can tell the
        // value was ignored.
        if (8 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 16 is in masks 0x31, 0x32 and 0x38. A new model therefore re-reads the error,
            // email and loading values, but does not repeat the one-time listener setup under
            // 0x20.
            mDirtyFlags |= 16;
        }

        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // `localFieldId` is the slot given to `updateRegistration`: 0 is the error, 1 the email
        // and 3 loading. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeErrorField(object, fieldId);
            }
            case 1: {
                return onChangeEmailField(object, fieldId);
            }
            case 2: {
                return onChangeFieldTwo(object, fieldId);
            }
            case 3: {
                return onChangeLoadingField(object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeErrorField(
            Object object,
            int fieldId) {

        // `fieldId` 0 means the whole observable changed. Other property ids leave the mask
        // untouched and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailField(
            Object object,
            int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFieldTwo(
            Object object,
            int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingField(
            Object object,
            int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // The mask is read and zeroed together, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // get current viewModel
        ForgotPasswordViewModel viewModel = this.viewModel;

        // create collectors
        ObservableBoolean loadingField = null;

        boolean loadingFieldGet = false;
        String errorFieldGet = null;
        ObservableField<String> emailField = null;
        String emailFieldGet = null;
        ObservableField<String> errorField = null;

        // compute data if field is present

        if ((dirtyFlags & 0x31L) != 0) {

            errorField = (viewModel != null) ? (viewModel).emailError : null;

            // Re-registering slot 0 moves the observer from any previous `emailError` field to the
            // current one, or drops it when the field is null.
            updateRegistration(0, errorField);

            errorFieldGet = (errorField != null) ? errorField.get() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {

            emailField = (viewModel != null) ? (viewModel).email : null;

            // Slot 1 follows the current email field in the same way, so an email change reaches
            // `onChangeEmailField`.
            updateRegistration(1, emailField);

            emailFieldGet = (emailField != null) ? emailField.get() : null;
        }
        if ((dirtyFlags & 0x38L) != 0) {

            loadingField = (viewModel != null) ? (viewModel).loading : null;

            updateRegistration(3, loadingField);

            // A missing model or loading field shows no progress.
            loadingFieldGet = (loadingField != null) ? loadingField.get() : false;
        }
        // The click listener and text watcher are attached only on a full invalidate, so a new
        // model or field change does not re-add them.
        if ((dirtyFlags & 0x20L) != 0) {
            // bind callback

            progressButton.setOnClickListener(callback);
            // bind two-way adapter
            TextViewBindingAdapter
                .setTextWatcher(emailInput, null, null, null, inverseListener);
        }

        // bind static views
        if ((dirtyFlags & 0x38L) != 0) {
            this.progressButton.setShowProgress(loadingFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // `TextViewBindingAdapter.setText` leaves the view alone when its text already
            // matches. This keeps the inverse listener from feeding the same text back and forth.
            TextViewBindingAdapter
                .setText(this.emailInput, emailFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null error clears the message on the layout.
            this.emailLayout.setError(errorFieldGet);
        }

        // The toolbar's pending bindings run after this binding's own views are updated.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final void onPositionClick(int position) {
        // handle OnClickListener event

        ForgotPasswordViewModel viewModel = this.viewModel;

        // Clicks that arrive before a model is set are ignored.
        if ((viewModel != null)) {
            viewModel.requestReset();
        }
    }

    // view fields
    @NonNull
    private final LinearLayout rootLayout;
}
