/*
 * Connects the onboarding views to two models: StartScreenViewModel supplies the title text, bound
 * both ways, and handles the register tap, while StartFormViewModel handles taps on the title. The
 * dirty bits are 0x1 for the title field, 0x2 and 0x4 for the two model setters and 0x8 for a full
 * rebind set by invalidateAll. executeBindings clears the bits under the lock and refreshes the
 * title when 0x1, 0x4 or 0x8 is set. It attaches both click listeners and the title's text watcher
 * only on 0x8.
 */
package unnamed;

import android.content.ComponentName;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrefen.messenger.R;
import com.elrefen.messenger.global.signup.view.SignUpActivity;

import me.relex.circleindicator.CircleIndicator;

public final class OnboardingBindingImpl extends OnboardingBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The logo, pager and indicator are found by id into slots 3 to 5; slots 0 to 2 are the
        // root, title and register button, found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_logo, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.pager_indicator, 5);
    }
    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * Listener ids: mCallback5 carries 1 for the register button and mCallback4 carries 2 for the
     * title.
     */
    private final View.OnClickListener mCallback4;
    // Writes the title text back into signUpViewModel.title
    private InverseBindingListener titleTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the title's current text after each change; despite the local name the model
            // written to is signUpViewModel, and nothing is written when it or its title is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety.
            ObservableField<String> viewModelTitle = null;
            boolean viewModelTitleJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            StartScreenViewModel viewModel = signUpViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    // The write fires onFieldChange for local id 0 and marks 0x1, so the same text
                    // is set back on the next rebind.
                    viewModelTitle.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    // State
    private long mDirtyFlags = -1L;

    public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (RelativeLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (Button) bindings[1]
            , (ViewPager) bindings[4]
            , (CircleIndicator) bindings[5]
        );
        // Clears the binding tags after mapping so the views' tags are free.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.registerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 1);
        mCallback4 = new PositionClickListener(this, 2);
        // Placed after the listeners exist, since the 0x8 bit it sets is what attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the StartFormViewModel and id 8 the StartScreenViewModel; other ids return
        // false.
        if (2 == variableId) {
            setViewModel((StartFormViewModel) variable);
        }
        else if (8 == variableId) {
            setSignUpViewModel((StartScreenViewModel) variable);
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
            // 0x2 is outside every executeBindings mask, so this rebind changes no view; the model
            // is read only on a title tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setSignUpViewModel(@Nullable StartScreenViewModel SignUpViewModel) {
        this.signUpViewModel = SignUpViewModel;
        synchronized(this) {
            // 0x4 is inside mask 0xd, so the next rebind reads the new model's title and moves the
            // watch to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpViewModelTitle(fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpViewModelTitle(int fieldId) {
        // fieldId 0 is the change an ObservableField reports on set; it marks 0x1 and returns true
        // so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets changes made during this pass
            // request another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StartScreenViewModel signUpViewModel = this.signUpViewModel;
        String signUpViewModelTitleGet = null;
        ObservableField<String> signUpViewModelTitle = null;

        // 0xd is 0x8, 0x4 and 0x1 combined. Example: setting a new signUpViewModel gives 0x4, so
        // its title is read, registered and shown, while the listeners are not attached again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (signUpViewModel != null) {
                    // read signUpViewModel.title
                    signUpViewModelTitle = signUpViewModel.title;
                }
                // Registers the title under local id 0, or drops the watch when the model or its
                // title is null.
                updateRegistration(0, signUpViewModelTitle);

                if (signUpViewModelTitle != null) {
                    // read signUpViewModel.title.get()
                    signUpViewModelTitleGet = signUpViewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, signUpViewModelTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title gets both a click listener and a text watcher, and the watcher calls the
            // inverse listener after each edit.
            this.titleText.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleTextandroidTextAttrChanged);
            this.registerButton.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void onPositionClick(int callbackId) {
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety.
                boolean signUpViewModelJavaLangObjectNull = false;
                StartScreenViewModel signUpViewModel = this.signUpViewModel;

                signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);
                // With no signUpViewModel the tap is ignored. Otherwise the tap is tracked first,
                // then the phone verification starts with the sign-up screen as its way back, and
                // only after that is this activity finished.
                if (signUpViewModelJavaLangObjectNull) {

                    signUpViewModel.tracker.track(new AnalyticsEvent("login", "register_button_tapped", null, null, 12));
                    LoginNavigator navigator = signUpViewModel.navigator;
                    ComponentName name = new ComponentName(navigator.activity, SignUpActivity.class);
                    navigator.dialogs.createCommand(name).execute();
                    navigator.activity.finish();
                    return;
                }
                break;
            }
            case 2: {
                // localize variables for thread safety.
                boolean viewModelJavaLangObjectNull = false;
                StartFormViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 2, the title tap: tracks the login click through a reporter wrapping the
                    // model's tracker, then sets expanded to true.
                    new AnalyticsReporter(viewModel.tracker).trackLoginClicked();
                    viewModel.expanded.set(true);
                }
                break;
            }
            default:
                break;
        }
    }
}
