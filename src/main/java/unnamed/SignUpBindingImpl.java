/*
 * Connects the sign-up form's views to a SignUpViewModel in both directions. executeBindings
 * pushes observable values into the views. It registers the submitting, username, formEnabled,
 * loading and password observables in listener slots, so later changes mark dirty bits and
 * schedule a narrower pass. Two InverseBindingListener objects copy typed username and password
 * text back into the view model. Five PositionClickListener instances send taps to
 * onPositionClick, which calls the view model or its router's navigator; the included toolbar
 * binding is invalidated, checked and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.signup.viewmodel.SignUpViewModel;
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.messenger.ui.ProgressoBar;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

public final class SignUpBindingImpl extends SignUpBindingBase implements PositionClickListener.PositionClickCallback {
    /**
     * Root layout, scroll view and progress bar, which the base class does not expose; after
     * construction, only the last two change, driven by the loading state.
     */
    private final RelativeLayout mboundView0;
    private final ScrollView mboundView1;
    private final ProgressoBar mboundView9;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    /**
     * Dirty bits read by executeBindings: 1 submitting, 2 username, 4 formEnabled, 16 loading, 32
     * password, 64 view model replaced, 128 full rebind. The constructor's invalidateAll
     * overwrites the initial -1 with 128.
     */
    private long mDirtyFlags = -1;
    /**
     * Runs on a password text change, through the watcher attached on a full rebind, and writes
     * the text into viewModel.password; with no view model or no password field, the edit stays
     * only in the view. The value then returns through slot 5 and setText, which does not rewrite
     * text equal to what the view already shows, so the round trip ends there.
     */
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(SignUpBindingImpl.this.passwordInput);
            SignUpViewModel viewModel = SignUpBindingImpl.this.viewModel;
            boolean viewModeljavaLangObjectNull = viewModel != null;
            if (viewModeljavaLangObjectNull) {
                ObservableField<String> password = viewModel.password;
                boolean passwordviewModelPasswordNull = password != null;
                if (passwordviewModelPasswordNull) {
                    password.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Works the same way as the password listener, for usernameInput and viewModel.username (slot
     * 1).
     */
    private InverseBindingListener usernameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(SignUpBindingImpl.this.usernameInput);
            SignUpViewModel viewModel = SignUpBindingImpl.this.viewModel;
            boolean viewModeljavaLangObjectNull = viewModel != null;
            if (viewModeljavaLangObjectNull) {
                ObservableField<String> username = viewModel.username;
                boolean usernameviewModelUsernameNull = username != null;
                if (usernameviewModelUsernameNull) {
                    username.set(callbackArg0);
                }
            }
        }
    };
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 15 binding indices in all; index 10 holds the binding of the toolbar layout
        // included under the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"action_bar_material_bindable"}, new int[]{10}, new int[]{2131492895});
        // These four views have ids but no bound expressions, so mapBindings finds them by id and
        // stores them at indices 11 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username_layout, 11);
        sViewsWithIds.put(R.id.password_layout, 12);
        sViewsWithIds.put(R.id.social_panel_separator, 13);
        sViewsWithIds.put(R.id.social_panel, 14);
    }

    public SignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 matches the index range 0 to 14 set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the mapBindings index layout; the toolbar (10) and the id-only views
        // (11 to 14) are passed to the base class without a tag reset.
        super(bindingComponent, root, (TitleToolbarBinding) bindings[10], (IndeterminateProgressButton) bindings[4], (Button) bindings[5], (Button) bindings[6], (PasswordTextInput) bindings[3], (TextInputLayout) bindings[12], (TextView) bindings[8], (FlexboxLayout) bindings[14], (LinearLayout) bindings[13], (TextView) bindings[7], (TextInputEditText) bindings[2], (TextInputLayout) bindings[11]);
        this.submitButton.setTag(null);
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (ProgressoBar) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordInput.setTag(null);
        this.privacyPolicyText.setTag(null);
        this.termsOfUseText.setTag(null);
        this.usernameInput.setTag(null);
        setRootTag(root);
        // Positions are 1 submit, 2 back, 3 next, 4 terms of use and 5 privacy policy. The
        // listeners must exist before invalidateAll, whose full pass is the only one that attaches
        // them.
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so changes that arrive mid-pass set new
        // bits and lead to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SignUpViewModel viewModel = this.viewModel;
        boolean viewModelIsSubmittingGet;
        boolean viewModelIsPasswordEnabledGet;
        CharSequence viewModelTermsOfUseText;
        CharSequence viewModelPrivacyPolicyText;
        String viewModelPasswordText;
        String viewModelUsernameText;
        int progressBarVisibility;
        int scrollViewVisibility;
        // Each observable's mask is its own bit plus 64 and 128, and 247 is their union. Example:
        // a change in loading alone gives flags 16; 16 & 208 is nonzero while 16 & 193, 194, 196
        // and 224 are 0, so only the scroll view and progress bar visibility change.
        if ((247 & dirtyFlags) != 0) {
            if ((193 & dirtyFlags) != 0) {
                ObservableBoolean viewModelIsSubmitting = viewModel != null ? viewModel.submitting : null;
                // updateRegistration puts the slot 0 listener on the current view model's
                // submitting observable, so after a swap only the new one marks this binding.
                updateRegistration(0, viewModelIsSubmitting);
                viewModelIsSubmittingGet = viewModelIsSubmitting != null ? viewModelIsSubmitting.get() : false;
            } else {
                viewModelIsSubmittingGet = false;
            }
            if ((194 & dirtyFlags) != 0) {
                ObservableField<String> viewModelUsername = viewModel != null ? viewModel.username : null;
                updateRegistration(1, viewModelUsername);
                viewModelUsernameText = viewModelUsername != null ? viewModelUsername.get() : null;
            } else {
                viewModelUsernameText = null;
            }
            if ((196 & dirtyFlags) != 0) {
                ObservableBoolean viewModelIsPasswordEnabled = viewModel != null ? viewModel.formEnabled : null;
                updateRegistration(2, viewModelIsPasswordEnabled);
                viewModelIsPasswordEnabledGet = viewModelIsPasswordEnabled != null ? viewModelIsPasswordEnabled.get() : false;
            } else {
                viewModelIsPasswordEnabledGet = false;
            }
            // termsOfUseText and privacyPolicyText are plain fields, not observables. They are
            // read only on a view model swap or a full rebind (mask 192), so later changes to them
            // are not shown until one of those happens.
            if ((dirtyFlags & 192) != 0 && viewModel != null) {
                viewModelTermsOfUseText = viewModel.termsOfUseText;
                viewModelPrivacyPolicyText = viewModel.privacyPolicyText;
            } else {
                viewModelTermsOfUseText = null;
                viewModelPrivacyPolicyText = null;
            }
            if ((dirtyFlags & 208) != 0) {
                ObservableBoolean viewModelLoading = viewModel != null ? viewModel.loading : null;
                updateRegistration(4, viewModelLoading);
                boolean viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.get() : false;
                if ((dirtyFlags & 208) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 512L | 2048L;
                    } else {
                        dirtyFlags |= 256L | 1024L;
                    }
                }
                // While loading, the progress bar (mboundView9) is shown and the scroll view is
                // gone; otherwise the reverse applies. 0 and 8 are View.VISIBLE and View.GONE.
                progressBarVisibility = viewModelLoadingGet ? 0 : 8;
                scrollViewVisibility = viewModelLoadingGet ? 8 : 0;
            } else {
                progressBarVisibility = 0;
                scrollViewVisibility = 0;
            }
            if ((dirtyFlags & 224) != 0) {
                ObservableField<String> viewModelPassword = viewModel != null ? viewModel.password : null;
                updateRegistration(5, viewModelPassword);
                viewModelPasswordText = viewModelPassword != null ? viewModelPassword.get() : null;
            } else {
                viewModelPasswordText = null;
            }
        } else {
            // These defaults never reach a view, because every later setter is guarded by a mask
            // that is already clear here.
            viewModelPasswordText = null;
            viewModelUsernameText = null;
            viewModelTermsOfUseText = null;
            viewModelPrivacyPolicyText = null;
            scrollViewVisibility = 0;
            viewModelIsSubmittingGet = false;
            progressBarVisibility = 0;
            viewModelIsPasswordEnabledGet = false;
        }
        // Click listeners and text watchers are attached only on a full rebind; a view model swap
        // keeps them, and they read this.viewModel when they fire.
        if ((dirtyFlags & 128) != 0) {
            this.backButton.setOnClickListener(this.mCallback2);
            this.nextButton.setOnClickListener(this.mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordInputandroidTextAttrChanged);
            this.privacyPolicyText.setOnClickListener(this.mCallback5);
            this.submitButton.setOnClickListener(this.mCallback1);
            this.termsOfUseText.setOnClickListener(this.mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, this.usernameInputandroidTextAttrChanged);
        }
        if ((193 & dirtyFlags) != 0) {
            this.submitButton.setShowProgress(viewModelIsSubmittingGet);
        }
        // formEnabled enables or disables both inputs, the back and next buttons and both link
        // texts together; the submit button is not among them.
        if ((196 & dirtyFlags) != 0) {
            this.backButton.setEnabled(viewModelIsPasswordEnabledGet);
            this.nextButton.setEnabled(viewModelIsPasswordEnabledGet);
            this.passwordInput.setEnabled(viewModelIsPasswordEnabledGet);
            this.privacyPolicyText.setEnabled(viewModelIsPasswordEnabledGet);
            this.termsOfUseText.setEnabled(viewModelIsPasswordEnabledGet);
            this.usernameInput.setEnabled(viewModelIsPasswordEnabledGet);
        }
        if ((208 & dirtyFlags) != 0) {
            this.mboundView1.setVisibility(scrollViewVisibility);
            this.mboundView9.setVisibility(progressBarVisibility);
        }
        if ((224 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordText);
        }
        if ((192 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.privacyPolicyText, viewModelPrivacyPolicyText);
            TextViewBindingAdapter.setText(this.termsOfUseText, viewModelTermsOfUseText);
        }
        if ((194 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.usernameInput, viewModelUsernameText);
        }
        // The included toolbar binding runs its own pending bindings at the end of every pass,
        // even when none of this binding's flags were set.
        executeBindingsOn(this.actionBarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 128, which every block in executeBindings includes; the toolbar
            // binding is invalidated too, so both rebind fully.
            this.mDirtyFlags = 128;
        }
        this.actionBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding has any flag set or the toolbar binding still has work.
        if (!this.actionBarBinding.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPasswordTextChanged(fieldId);
            case 1:
                return onUsernameTextChanged(fieldId);
            case 2:
                return onIsSubmittingChanged(fieldId);
            case 3:
                return onIsPasswordEnabledChanged(fieldId);
            case 4:
                return onIsTermsEnabledChanged(fieldId);
            case 5:
                return onUsernameErrorChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 (submitting) marks bit 1. Only id 0, which an observable reports when its value is
     * set, is accepted; other ids return false and mark nothing.
     */
    private boolean onPasswordTextChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 (username) marks bit 2.
     */
    private boolean onUsernameTextChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 (formEnabled) marks bit 4.
     */
    private boolean onIsSubmittingChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onIsPasswordEnabledChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 (loading) marks bit 16.
     */
    private boolean onIsTermsEnabledChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 (password) marks bit 32.
     */
    private boolean onUsernameErrorChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on so the included toolbar binding observes with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 (viewModel) is accepted; other ids return false so the caller knows
        // this binding lacks that variable.
        if (8 != variableId) {
            return false;
        }
        setViewModel((SignUpViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(SignUpViewModel viewModel) {
        // Bit 64 re-reads and re-registers every observable on the new view model and reloads the
        // terms and privacy texts, without reattaching listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void onPositionClick(int position) {
        switch (position) {
            case 1: {
                SignUpViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submit();
                    return;
                }
                return;
            }
            case 2: {
                SignUpViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Back is ignored while isBusy reports true; otherwise prepareNavigation runs
                    // before the navigator from the router's provider goes back.
                    boolean isLoading = viewModel.isBusy();
                    if (!isLoading) {
                        viewModel.prepareNavigation();
                        viewModel.router.navigatorProvider.get().goBack();
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                SignUpViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Next follows the same rule as back: ignored while busy, with
                    // prepareNavigation run before goNext.
                    boolean isLoading = viewModel.isBusy();
                    if (!isLoading) {
                        viewModel.prepareNavigation();
                        viewModel.router.navigatorProvider.get().goNext();
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                SignUpViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The terms-of-use and privacy texts open fixed pages through the navigator,
                    // without the busy check used by back and next.
                    viewModel.router.navigatorProvider.get().openUrl("https://web.example/pages/terms-of-use");
                    return;
                }
                return;
            }
            case 5: {
                SignUpViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.router.navigatorProvider.get().openUrl("https://web.example/pages/privacy-policy");
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}
