/*
 * Binds the password input screen to a LoginPasswordViewModel. setViewModel, invalidateAll and the
 * observable callbacks OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the view model fields whose bits
 * are set and writes them to the views. Text typed into the password field flows back to the model
 * through an inverse listener, and a tap on the submit button calls login. The included toolbar
 * binding is invalidated, checked and executed along with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

public final class PasswordInputBindingImpl extends PasswordInputBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final View.OnClickListener submitClickListener;
    private InverseBindingListener passwordWatcher;
    /**
     * Bit layout as read by executeBindings: 0x1 password error, 0x4 loading, 0x8 password text,
     * 0x10 view model replaced, 0x20 full rebind including listener setup.
     */
    private long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root at index 0 includes one layout, and its binding lands at index 4. The five
        // slots are root, password layout, password input, submit button and toolbar, matching the
        // casts in the private constructor.
        sIncludes.setIncludes(0, new String[]{"action_bar_material_bindable"}, new int[]{4}, new int[]{2131492895});
        // With no id map, mapBindings finds views only by their binding tags.
        sViewsWithIds = null;
    }

    private PasswordInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TitleToolbarBinding) bindings[4], (PasswordTextInput) bindings[2], (TextInputLayout) bindings[1], (IndeterminateProgressButton) bindings[3]);
        // writes the typed password back into the view model
        passwordWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the input's current text as a String.
                String textValue = TextViewBindingAdapter.getTextString(passwordInput);
                LoginPasswordViewModel viewModel = PasswordInputBindingImpl.this.viewModel;
                // With no view model or no password field, the typed text is dropped instead of
                // stored.
                if ((viewModel != null)) {
                    ObservableField<String> password = viewModel.password;
                    if ((password != null)) {
                        password.set(textValue);
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor narrows this to the full-rebind bit.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        rootLayout.setTag(null);
        passwordInput.setTag(null);
        passwordLayout.setTag(null);
        submitButton.setTag(null);
        setRootTag(root);
        // onPositionClick ignores the position, so a click through this listener always leads to
        // login.
        submitClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public PasswordInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the five bound objects that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        // Assigns instead of ORing, so pending bits collapse into 0x20. Every branch in
        // executeBindings tests that bit, so the next pass re-reads all values and also attaches
        // the listeners.
        synchronized (this) {
            // 0x20 marks the initial binding of listeners
            dirtyFlags = 32L;
        }
        actionBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags != 0L)) {
                return true;
            }
        }
        // A pending rebind in the toolbar alone also counts, since executeBindings runs it.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean value = true;
        // Only the view model's variable id is accepted. Any other id returns false to tell the
        // caller this binding has no such variable.
        if ((8 == variableId)) {
            setViewModel(((LoginPasswordViewModel) variable));
        } else {
            value = false;
        }
        return value;
    }

    @Override
    public final void setViewModel(LoginPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every read mask, so a new model re-reads and re-registers the error,
            // loading and password fields. Listeners are not attached again because 0x20 stays
            // clear.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes with the same lifecycle.
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so the case
        // number decides the bit, not the helper's name. Slot 0 holds passwordError, slot 2
        // loading and slot 3 password.
        switch (localFieldId) {
            case 0:
                return onPasswordChanged(fieldId);
            case 1:
                return onErrorChanged(fieldId);
            case 2:
                return onProgressChanged(fieldId);
            case 3:
                return onHintChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onPasswordChanged(int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks the slot dirty. Other
        // property ids return false and trigger no rebind.
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorChanged(int fieldId) {
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChanged(int fieldId) {
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(int fieldId) {
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long currentDirtyFlags = 0;
        ObservableBoolean loading = null;
        ObservableField<String> password = null;
        String passwordErrorJavaLangString = null;
        String passwordJavaLangString = null;
        boolean loadingBoolean = false;
        ObservableField<String> passwordError = null;
        synchronized (this) {
            // Taking and clearing the bits under the lock means bits set by callbacks during this
            // pass start the next pass instead of being lost.
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LoginPasswordViewModel viewModel = this.viewModel;
        // 0x3d covers 0x1, 0x4, 0x8, 0x10 and 0x20, every bit that needs a read of the view model.
        if ((((0x3dL & currentDirtyFlags) != 0))) {
            if ((((currentDirtyFlags & 0x31L) != 0))) {
                if ((viewModel != null)) {
                    passwordError = viewModel.passwordError;
                }
                // Runs even when passwordError is null, so the observer left on a previous model's
                // field is dropped when the model goes away.
                updateRegistration(0, passwordError);
                if ((passwordError != null)) {
                    passwordErrorJavaLangString = passwordError.get();
                }
            }
            if ((((currentDirtyFlags & 0x34L) != 0))) {
                if ((viewModel != null)) {
                    loading = viewModel.loading;
                }
                updateRegistration(2, loading);
                if ((loading != null)) {
                    loadingBoolean = loading.get();
                }
            }
            if ((((currentDirtyFlags & 0x38L) != 0))) {
                if ((viewModel != null)) {
                    password = viewModel.password;
                }
                // Example: a new password value fires slot 3 and sets 0x8. Only the 0x38 branches
                // run, so the text is re-read and set while the error and loading state are left
                // untouched.
                updateRegistration(3, password);
                if ((password != null)) {
                    passwordJavaLangString = password.get();
                }
            }
        }
        if ((((0x38L & currentDirtyFlags) != 0))) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so a value just written back by passwordWatcher does not loop.
            TextViewBindingAdapter.setText(this.passwordInput, passwordJavaLangString);
        }
        if ((((currentDirtyFlags & 0x20L) != 0))) {
            // Attached only on a full rebind, so the watcher and click listener are set once per
            // invalidateAll instead of on every change.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((((currentDirtyFlags & 0x31L) != 0))) {
            // A null error string clears the error shown on the layout.
            this.passwordLayout.setError(passwordErrorJavaLangString);
        }
        if ((((currentDirtyFlags & 0x34L) != 0))) {
            this.submitButton.setShowProgress(loadingBoolean);
        }
        // Runs the toolbar's pending bindings after this binding's own views.
        executeBindingsOn(actionBarBinding);
    }

    @Override
    public final void onPositionClick(int position) {
        LoginPasswordViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            // Without a view model the tap does nothing.
            viewModel.login();
        }
    }

}
