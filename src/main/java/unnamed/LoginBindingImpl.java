/*
 * Connects the login form views to LoginViewModel and StartFormViewModel through a bit set of
 * dirty flags. Setters and observable changes set bits and request a rebind; executeBindings takes
 * and clears the bits under the lock, then re-reads only the model fields whose bits are set and
 * pushes them to the views. Text flows back through two inverse listeners, and all five click
 * listeners route into onPositionClick by an id. invalidateAll, called last in the constructor,
 * sets the one bit that also attaches listeners and text watchers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.login.model.Reason;
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

public final class LoginBindingImpl extends LoginBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id go into slots 8 to 12; slots 0 to 7 hold the root and the views
        // located through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_logo, 8);
        sViewsWithIds.put(R.id.username_layout, 9);
        sViewsWithIds.put(R.id.password_layout, 10);
        sViewsWithIds.put(R.id.social_panel_separator, 11);
        sViewsWithIds.put(R.id.social_panel, 12);
    }
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Each listener passes its id to onPositionClick; the number in a field's name differs from
     * that id, for example mCallback1 carries id 3.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    // Writes the password text back into loginFormViewModel.password
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each password edit through the text watcher attached in executeBindings;
            // when the model or its password field is null, nothing is written.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety.
            boolean loginFormViewModelJavaLangObjectNull = false;
            boolean loginFormViewModelPasswordJavaLangObjectNull = false;
            ObservableField<String> loginFormViewModelPassword = null;
            LoginViewModel loginFormViewModel = LoginBindingImpl.this.loginFormViewModel;

            loginFormViewModelJavaLangObjectNull = (loginFormViewModel) != (null);
            if (loginFormViewModelJavaLangObjectNull) {

                loginFormViewModelPassword = loginFormViewModel.password;

                loginFormViewModelPasswordJavaLangObjectNull = (loginFormViewModelPassword) != (null);
                if (loginFormViewModelPasswordJavaLangObjectNull) {

                    // The write fires onFieldChange for local id 3, so the same text is set back
                    // on the next rebind, where the library's setText skips text equal to what the
                    // view already shows.
                    loginFormViewModelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the username text back into loginFormViewModel.username
    private InverseBindingListener usernameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the password listener, but it writes to username, which marks bit
            // 0x2 through onFieldChange.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameInput);
            // localize variables for thread safety.
            boolean loginFormViewModelJavaLangObjectNull = false;
            boolean loginFormViewModelUsernameJavaLangObjectNull = false;
            ObservableField<String> loginFormViewModelUsername = null;
            LoginViewModel loginFormViewModel = LoginBindingImpl.this.loginFormViewModel;

            loginFormViewModelJavaLangObjectNull = (loginFormViewModel) != (null);
            if (loginFormViewModelJavaLangObjectNull) {

                loginFormViewModelUsername = loginFormViewModel.username;

                loginFormViewModelUsernameJavaLangObjectNull = (loginFormViewModelUsername) != (null);
                if (loginFormViewModelUsernameJavaLangObjectNull) {

                    loginFormViewModelUsername.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    // State
    private long mDirtyFlags = -1L;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has 13 slots: the root plus twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (Button) bindings[1]
            , (Button) bindings[5]
            , (TextView) bindings[7]
            , (Button) bindings[6]
            , (ImageView) bindings[8]
            , (IndeterminateProgressButton) bindings[4]
            , (PasswordTextInput) bindings[3]
            , (TextInputLayout) bindings[10]
            , (FlexboxLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (ScrollView) bindings[0]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[9]
        );
        // Clearing the binding tags after mapping frees each view's tag for other uses.
        this.backButton.setTag(null);
        this.primaryButton.setTag(null);
        this.forgotText.setTag(null);
        this.secondaryButton.setTag(null);
        this.loginButton.setTag(null);
        this.passwordInput.setTag(null);
        this.scrollView.setTag(null);
        this.usernameInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 3);
        mCallback3 = new PositionClickListener(this, 1);
        mCallback5 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback4 = new PositionClickListener(this, 5);
        // Must come after the listeners are created, because the 0x40 bit it sets is what makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; every mask in executeBindings includes it, so all
                // values are read, and it alone attaches listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including one from a field change not yet executed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the StartFormViewModel and id 8 the LoginViewModel; other ids return false.
        if (2 == variableId) {
            setViewModel((StartFormViewModel) variable);
        }
        else if (8 == variableId) {
            setLoginFormViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable StartFormViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in no executeBindings mask, so this rebind changes no view; the model is
            // only read when the back button is tapped.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that the bindable viewModel property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setLoginFormViewModel(@Nullable LoginViewModel LoginFormViewModel) {
        this.loginFormViewModel = LoginFormViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four field masks, so the next rebind re-reads and re-registers
            // loginInProgress, username, password and formEnabled from the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateRegistration: 0 loginInProgress, 1 username, 2
        // formEnabled, 3 password.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginFormViewModelLoginInProgress(fieldId);
            case 1 :
                return onChangeLoginFormViewModelUsername(fieldId);
            case 2 :
                return onChangeLoginFormViewModelEnabled(fieldId);
            case 3 :
                return onChangeLoginFormViewModelPassword(fieldId);
        }
        return false;
    }
    private boolean onChangeLoginFormViewModelLoginInProgress(int fieldId) {
        // fieldId 0 is what an ObservableField or ObservableBoolean reports when set; only then is
        // the bit marked and true returned, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id leaves the flags unchanged and asks for no rebind.
        return false;
    }
    private boolean onChangeLoginFormViewModelUsername(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginFormViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginFormViewModelPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes arriving during this pass set
        // fresh bits and get a pass of their own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loginFormViewModelLoginInProgressGet = false;
        // Reading the model once into a local keeps the whole pass on one model even if a setter
        // runs meanwhile.
        LoginViewModel loginFormViewModel = this.loginFormViewModel;
        String loginFormViewModelUsernameGet = null;
        boolean loginFormViewModelEnabledGet = false;
        ObservableBoolean loginFormViewModelLoginInProgress = null;
        ObservableField<String> loginFormViewModelUsername = null;
        ObservableField<String> loginFormViewModelPassword = null;
        ObservableBoolean loginFormViewModelEnabled = null;
        String loginFormViewModelPasswordGet = null;

        // 0x6f is every bit except 0x10, the model no view reads. Example: a username edit leaves
        // only 0x2, so only the 0x62 block runs and only usernameInput's text is set.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (loginFormViewModel != null) {
                        // read loginFormViewModel.loginInProgress
                        loginFormViewModelLoginInProgress = loginFormViewModel.loginInProgress;
                    }
                    // Registering the current observable, or null when the model or field is null,
                    // routes later set calls to onFieldChange and drops the watch on any earlier
                    // field.
                    updateRegistration(0, loginFormViewModelLoginInProgress);

                    if (loginFormViewModelLoginInProgress != null) {
                        // read loginFormViewModel.loginInProgress.get()
                        loginFormViewModelLoginInProgressGet = loginFormViewModelLoginInProgress.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (loginFormViewModel != null) {
                        // read loginFormViewModel.username
                        loginFormViewModelUsername = loginFormViewModel.username;
                    }
                    updateRegistration(1, loginFormViewModelUsername);

                    if (loginFormViewModelUsername != null) {
                        // read loginFormViewModel.username.get()
                        loginFormViewModelUsernameGet = loginFormViewModelUsername.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (loginFormViewModel != null) {
                        // read loginFormViewModel.password
                        loginFormViewModelPassword = loginFormViewModel.password;
                    }
                    updateRegistration(3, loginFormViewModelPassword);

                    if (loginFormViewModelPassword != null) {
                        // read loginFormViewModel.password.get()
                        loginFormViewModelPasswordGet = loginFormViewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (loginFormViewModel != null) {
                        // read loginFormViewModel.enabled
                        loginFormViewModelEnabled = loginFormViewModel.formEnabled;
                    }
                    // The model field read here is formEnabled, watched under id 2 and marked by
                    // bit 0x4.
                    updateRegistration(2, loginFormViewModelEnabled);

                    if (loginFormViewModelEnabled != null) {
                        // read loginFormViewModel.enabled.get()
                        loginFormViewModelEnabledGet = loginFormViewModelEnabled.get();
                    }
            }
        }
        // With a null model or field the default false disables all six controls; loginButton is
        // not among them and keeps its own state.
        if ((dirtyFlags & 0x64L) != 0) {
            this.backButton.setEnabled(loginFormViewModelEnabledGet);
            this.primaryButton.setEnabled(loginFormViewModelEnabledGet);
            this.forgotText.setEnabled(loginFormViewModelEnabledGet);
            this.secondaryButton.setEnabled(loginFormViewModelEnabledGet);
            this.passwordInput.setEnabled(loginFormViewModelEnabledGet);
            this.usernameInput.setEnabled(loginFormViewModelEnabledGet);
        }
        // Runs only on the full-rebind bit, so listeners and watchers are set once per
        // invalidateAll rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.backButton.setOnClickListener(mCallback3);
            this.primaryButton.setOnClickListener(mCallback1);
            this.forgotText.setOnClickListener(mCallback4);
            this.secondaryButton.setOnClickListener(mCallback5);
            this.loginButton.setOnClickListener(mCallback2);
            // The watcher calls the inverse listener after each edit; no before, on or after
            // callbacks are passed.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Shows or hides progress on the login button, and hides it when no model or field is
            // present.
            this.loginButton.setShowProgress(loginFormViewModelLoginInProgressGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, loginFormViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.usernameInput, loginFormViewModelUsernameGet);
        }
    }

    @Override
    public final void onPositionClick(int callbackId) {
        // Each case reads its model once into a local and does nothing when that model is null.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety.
                boolean viewModelJavaLangObjectNull = false;
                StartFormViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 1, the back button, is the only tap handled by StartFormViewModel.
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety.
                boolean loginFormViewModelJavaLangObjectNull = false;
                LoginViewModel loginFormViewModel = this.loginFormViewModel;

                loginFormViewModelJavaLangObjectNull = (loginFormViewModel) != (null);
                if (loginFormViewModelJavaLangObjectNull) {

                    // Nothing more happens when handleOffline returns true. Otherwise the error is
                    // hidden, then checks run in order: empty username; a username that is neither
                    // a valid email nor a phone number (passwordValidator is the PhoneNumberPredicate);
                    // empty password. The first failure is reported with the username and ends the tap.
                    if (!loginFormViewModel.handleOffline()) {
                        loginFormViewModel.errorVisible.set(false);
                        if (!StringChecks.hasText(loginFormViewModel.username.get())) {
                            loginFormViewModel.showLoginError(Reason.EMPTY_USERNAME,
                                    loginFormViewModel.username.get());
                        } else if (!loginFormViewModel.emailValidator.isValid(loginFormViewModel.username.get())
                                && !loginFormViewModel.passwordValidator.accepts(loginFormViewModel.username.get())) {
                            loginFormViewModel.showLoginError(Reason.WRONG_CREDENTIALS,
                                    loginFormViewModel.username.get());
                        } else if (!StringChecks.hasText(loginFormViewModel.password.get())) {
                            loginFormViewModel.showLoginError(Reason.EMPTY_PASSWORD,
                                    loginFormViewModel.username.get());
                        } else {
                            // Setting loginInProgress marks bit 0x1 through its registration, so a
                            // later rebind turns on the login button's progress.
                            loginFormViewModel.loginInProgress.set(true);
                            // Credentials are built from the values read at tap time; the username
                            // is also passed to login on its own.
                            LoginCredentials credentials = new UserAndPasswordCredentials(loginFormViewModel.username.get(),
                                    loginFormViewModel.password.get());
                            loginFormViewModel.login(credentials, loginFormViewModel.username.get());
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety.
                boolean loginFormViewModelJavaLangObjectNull = false;
                LoginViewModel loginFormViewModel = this.loginFormViewModel;

                loginFormViewModelJavaLangObjectNull = (loginFormViewModel) != (null);
                if (loginFormViewModelJavaLangObjectNull) {

                    // Id 3, the primary button: when handleOffline returns false, the loading
                    // state is reset and then Facebook login opens.
                    if (!loginFormViewModel.handleOffline()) {
                        loginFormViewModel.resetLoadingState();
                        loginFormViewModel.navigator.openFacebookLogin();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety.
                boolean loginFormViewModelJavaLangObjectNull = false;
                LoginViewModel loginFormViewModel = this.loginFormViewModel;

                loginFormViewModelJavaLangObjectNull = (loginFormViewModel) != (null);
                if (loginFormViewModelJavaLangObjectNull) {

                    // Id 4, the secondary button, follows the same order as id 3 but opens Google
                    // login.
                    if (!loginFormViewModel.handleOffline()) {
                        loginFormViewModel.resetLoadingState();
                        loginFormViewModel.navigator.openGoogleLogin();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety.
                boolean loginFormViewModelJavaLangObjectNull = false;
                LoginViewModel loginFormViewModel = this.loginFormViewModel;

                loginFormViewModelJavaLangObjectNull = (loginFormViewModel) != (null);
                if (loginFormViewModelJavaLangObjectNull) {

                    // Id 5, the forgot text, skips the offline check and goes straight to the
                    // model.
                    loginFormViewModel.onForgotPasswordClicked();
                }
                break;
            }
            default:
                break;
        }
    }
}
