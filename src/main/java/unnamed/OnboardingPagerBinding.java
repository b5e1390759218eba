/*
 * Keeps the onboarding screen's views in step with a StartViewModel and turns taps into view model
 * calls. Five view model observables are registered in listener slots 0 to 4. A change to any of
 * them marks one dirty bit, and executeBindings later re-reads only the affected observables and
 * updates only their views. Setting a new view model or calling invalidateAll marks wider bits
 * that make every part run again. Three PositionClickListener instances report taps on
 * registerTitle, registerText and titleText back through onPositionClick as positions 1, 2 and 3.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrefen.messenger.global.novum.domain.model.LoginConfigError;
import com.elrefen.messenger.ui.ProgressoBar;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binds the onboarding pager layout to a StartViewModel. Dirty bits: 1 progressVisibility, 2
 * progressVisible, 4 contentVisible, 8 loading, 16 emailValid (registration slots 0 to 4), 32 view
 * model replaced, 64 full rebind.
 */
public final class OnboardingPagerBinding extends BaseOnboardingBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 64 before any binding
     * pass, so the first pass behaves as a full rebind.
     */
    private long mDirtyFlags = -1;
    private final ProgressoBar onboardingPagerProgressBar;

    public OnboardingPagerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root for 8 bound views, and the private constructor casts each
        // array index to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OnboardingPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0], (ImageView) bindings[1], (ViewPager) bindings[2], (CircleIndicator) bindings[3], (TextView) bindings[6], (Button) bindings[4], (TextView) bindings[7]);
        // The layout tags only served mapBindings to locate these views, so they are cleared;
        // setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.splashImage.setTag(null);
        this.onboardingPagerProgressBar = (ProgressoBar) bindings[5];
        this.onboardingPagerProgressBar.setTag(null);
        this.pagerViewPager.setTag(null);
        this.pagerIndicator.setTag(null);
        this.registerText.setTag(null);
        this.registerTitle.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll schedules the first pass, because that
        // full pass (bit 64) is the only one that attaches them to the views.
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being updated sets a fresh bit and requests another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StartViewModel viewModel = this.viewModel;
        int progressBarVisibility;
        boolean viewModelContentVisibleGet;
        boolean viewModelEmailValidGet;
        int viewModelProgressVisibilityGet;
        int contentVisibility;
        boolean notLoading;
        // Each mask below is one field's own bit plus 32 (new view model) and 64 (full rebind),
        // and 127 is their union. Example: a change in emailValid alone gives flags 16; 16 & 97,
        // 98, 100 and 104 are all 0, while 16 & 112 is 16, so only emailValid is re-read and only
        // registerText is updated.
        if ((127 & dirtyFlags) != 0) {
            if ((97 & dirtyFlags) != 0) {
                ObservableInt viewModelProgressVisibility = viewModel != null ? viewModel.progressVisibility : null;
                // updateRegistration moves the slot 0 listener onto the current view model's
                // observable, so after a view model swap the old object's changes no longer mark
                // this binding.
                updateRegistration(0, viewModelProgressVisibility);
                // With no view model the value falls back to 0, which is View.VISIBLE for
                // titleText.
                viewModelProgressVisibilityGet = viewModelProgressVisibility != null ? viewModelProgressVisibility.get() : 0;
            } else {
                viewModelProgressVisibilityGet = 0;
            }
            if ((98 & dirtyFlags) != 0) {
                ObservableBoolean viewModelProgressVisible = viewModel != null ? viewModel.progressVisible : null;
                updateRegistration(1, viewModelProgressVisible);
                boolean viewModelProgressVisibleGet = viewModelProgressVisible != null ? viewModelProgressVisible.get() : false;
                if ((98 & dirtyFlags) != 0) {
                    if (viewModelProgressVisibleGet) {
                        dirtyFlags |= 256 | 1024;
                    } else {
                        dirtyFlags |= 128 | 512;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. When progressVisible is true, the
                // progress bar is shown and the pager, indicator and registerTitle are hidden;
                // when it is false, the reverse applies.
                progressBarVisibility = viewModelProgressVisibleGet ? 0 : 8;
                contentVisibility = viewModelProgressVisibleGet ? 8 : 0;
            } else {
                progressBarVisibility = 0;
                contentVisibility = 0;
            }
            if ((100 & dirtyFlags) != 0) {
                ObservableBoolean viewModelContentVisible = viewModel != null ? viewModel.contentVisible : null;
                updateRegistration(2, viewModelContentVisible);
                viewModelContentVisibleGet = viewModelContentVisible != null ? viewModelContentVisible.get() : false;
            } else {
                viewModelContentVisibleGet = false;
            }
            if ((104 & dirtyFlags) != 0) {
                ObservableBoolean viewModelLoading = viewModel != null ? viewModel.loading : null;
                updateRegistration(3, viewModelLoading);
                // A missing view model or a missing loading observable counts as not loading, so
                // registerTitle stays enabled.
                notLoading = viewModelLoading == null || !viewModelLoading.get();
            } else {
                notLoading = false;
            }
            if ((112 & dirtyFlags) != 0) {
                ObservableBoolean viewModelEmailValid = viewModel != null ? viewModel.emailValid : null;
                updateRegistration(4, viewModelEmailValid);
                viewModelEmailValidGet = viewModelEmailValid != null ? viewModelEmailValid.get() : false;
            } else {
                viewModelEmailValidGet = false;
            }
        } else {
            // These defaults never reach a view, because every setter below is guarded by a mask
            // that is already clear here.
            contentVisibility = 0;
            notLoading = false;
            viewModelContentVisibleGet = false;
            progressBarVisibility = 0;
            viewModelProgressVisibilityGet = 0;
            viewModelEmailValidGet = false;
        }
        // The splash fade from transparent to opaque over 1400 ms runs only when contentVisible is
        // true; false leaves the image's alpha as it is. A view model swap or full rebind while
        // contentVisible is true starts the fade again.
        if ((100 & dirtyFlags) != 0) {
            ImageView imageView = this.splashImage;
            if (viewModelContentVisibleGet) {
                ObjectAnimator anim = ObjectAnimator.ofFloat(imageView, View.ALPHA, new float[]{0.0f, 1.0f});
                anim.setDuration(1400);
                anim.start();
            }
        }
        if ((98 & dirtyFlags) != 0) {
            this.onboardingPagerProgressBar.setVisibility(progressBarVisibility);
            this.pagerViewPager.setVisibility(contentVisibility);
            this.pagerIndicator.setVisibility(contentVisibility);
            this.registerTitle.setVisibility(contentVisibility);
        }
        // Listeners are attached only on a full rebind (bit 64); a view model swap keeps them, and
        // they read this.viewModel at tap time.
        if ((64 & dirtyFlags) != 0) {
            this.registerText.setOnClickListener(this.mCallback2);
            this.registerTitle.setOnClickListener(this.mCallback1);
            this.titleText.setOnClickListener(this.mCallback3);
        }
        if ((112 & dirtyFlags) != 0) {
            VisibilityBindingAdapters.setGone(this.registerText, viewModelEmailValidGet);
        }
        if ((104 & dirtyFlags) != 0) {
            // registerTitle is disabled while loading is true.
            this.registerTitle.setEnabled(notLoading);
        }
        if ((97 & dirtyFlags) != 0) {
            // titleText takes the progressVisibility int as its visibility unchanged, so the view
            // model picks visible, invisible or gone directly.
            this.titleText.setVisibility(viewModelProgressVisibilityGet);
        }
    }

    /**
     * Slot 0 holds progressVisibility, so this marks bit 1. Only id 0, which an observable field
     * reports when its value is set, is accepted; any other id returns false and marks nothing.
     */
    private boolean onPageChanged(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 1 holds progressVisible, so this marks bit 2.
     */
    private boolean onIsLoadingChanged(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 2 holds contentVisible, so this marks bit 4.
     */
    private boolean onIsConnectedChanged(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 3 holds loading, so this marks bit 8.
     */
    private boolean onIsDisabledChanged(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 4 holds emailValid, so this marks bit 16.
     */
    private boolean onIsVisibleChanged(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 64 alone already makes every block in
            // executeBindings run.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPageChanged(fieldId);
            case 1:
                return onIsLoadingChanged(fieldId);
            case 2:
                return onIsConnectedChanged(fieldId);
            case 3:
                return onIsDisabledChanged(fieldId);
            case 4:
                return onIsVisibleChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is handled; other ids return false so the caller knows this binding
        // has no such variable.
        if (8 != variableId) {
            return false;
        }
        setViewModel((StartViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(StartViewModel viewModel) {
        // Bit 32 re-reads and re-registers all five observables on the new view model without
        // reattaching click listeners. notifyPropertyChanged(8) reports the swap to observers of
        // this binding's viewModel property.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void onPositionClick(int position) {
        switch (position) {
            case 1: {
                StartViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The login click is tracked before any branch, so it is recorded even when
                    // the tap then only shows an error.
                    viewModel.analyticsReporter.trackLoginClicked();
                    // With the isLogin4pEnabled switch off, the tap goes straight to
                    // startInitLogin. With it on, a missing connection shows NOT_CONNECTED.
                    // Otherwise, a login config that is not pending leads to checkEmail if
                    // configFailed is set, or to loadConfig if it is not. A pending config sets
                    // configFailed, shows loading and calls loadLoginConfig(false).
                    if (viewModel.loginSwitches.isLogin4pEnabled()) {
                        boolean isConnected = viewModel.networkState.isConnected();
                        if (!isConnected) {
                            viewModel.showLoginConfigError(LoginConfigError.NOT_CONNECTED);
                            return;
                        }
                        if (!viewModel.loginConfig.isPending()) {
                            if (viewModel.configFailed) {
                                viewModel.checkEmail();
                                return;
                            } else {
                                viewModel.loadConfig();
                                return;
                            }
                        } else {
                            viewModel.configFailed = true;
                            viewModel.showLoading();
                            viewModel.loadLoginConfig(false);
                            return;
                        }
                    } else {
                        viewModel.startInitLogin();
                        return;
                    }
                } else {
                    return;
                }
            }
            case 2: {
                StartViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LoginFlowNavigator navigator = viewModel.navigator;
                    // Opens the sign-up url (emailHint) without authentication, as the login
                    // navigator opens its urls.
                    navigator.profileRouter.forUrl(viewModel.emailHint.get()).withoutAuthentication().navigate(navigator.activity);
                    return;
                }
                return;
            }
            case 3: {
                StartViewModel viewModel = this.viewModel;
                // The email tap is tracked and opened as a link only when the email text is not
                // empty.
                if (viewModel != null && !viewModel.email.get().isEmpty()) {
                    viewModel.analyticsReporter.trackEmailClicked();
                    viewModel.navigator.openLink(viewModel.email.get());
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}
