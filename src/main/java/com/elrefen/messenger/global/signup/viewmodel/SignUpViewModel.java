package com.elrefen.messenger.global.signup.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import javax.inject.Provider;

/**
 * The sign-up form: username and password, the busy flags, the terms and privacy link texts, and
 * the router the form moves through. What a submit does and what must happen before the form
 * moves is the concrete form's.
 */
public abstract class SignUpViewModel {
    public final ObservableField<String> username = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableBoolean submitting = new ObservableBoolean(false);
    public final ObservableBoolean formEnabled = new ObservableBoolean(true);
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public CharSequence termsOfUseText;
    public CharSequence privacyPolicyText;
    public final Router router;

    protected SignUpViewModel(Router router) {
        this.router = router;
    }

    /** Busy while loading or submitting; the form does not move then. */
    public final boolean isBusy() {
        return loading.get() || submitting.get();
    }

    public abstract void submit();

    public abstract void prepareNavigation();

    public static final class Router {
        public final Provider<Navigator> navigatorProvider;

        public Router(Provider<Navigator> navigatorProvider) {
            this.navigatorProvider = navigatorProvider;
        }
    }

    public interface Navigator {
        void goBack();

        void goNext();

        void openUrl(String url);

        /** The OAuth sign-up's nickname form, for a provider's account the registration session accepted. */
        void goNextWithOAuth(String email, String oauthToken);
    }
}
