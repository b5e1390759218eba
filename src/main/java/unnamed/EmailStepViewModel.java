package unnamed;

import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.signup.model.EmailCredentialsValidError;
import com.elrefen.messenger.global.signup.model.IsOAuthTokenValidError;
import com.elrefen.messenger.global.signup.viewmodel.SignUpViewModel;

/**
 * The e-mail step's form (SignUpActivity of the sign-up): the server checks the e-mail and password in the
 * registration session before the form moves on to the name form.
 */
public final class EmailStepViewModel extends SignUpViewModel {

    public final ItemListViewModel screen;
    private final EmailCredentialsValidator validator;
    private final FeedbackFactory feedback;
    private final ResourceWrapper resources;
    private final OAuthTokenValidator oauthValidator;
    /** The verified registration session the phone verification handed on. */
    public String sessionToken;

    public EmailStepViewModel(ItemListViewModel screen, Router router, EmailCredentialsValidator validator,
            FeedbackFactory feedback, ResourceWrapper resources, OAuthTokenValidator oauthValidator) {
        super(router);
        this.oauthValidator = oauthValidator;
        this.screen = screen;
        this.validator = validator;
        this.feedback = feedback;
        this.resources = resources;
        screen.setTitle(R.string.sign_up_title);
        termsOfUseText = resources.getString(R.string.sign_up_footer_conditions);
        privacyPolicyText = resources.getString(R.string.sign_up_footer_privacy);
    }

    @Override
    public void submit() {
        if (isBusy()) {
            return;
        }
        submitting.set(true);
        formEnabled.set(false);
        // The answer comes on the network's thread: the form and its dialogs hear it on the main thread.
        validator.validateEmailCredentials(username.get(), password.get(), sessionToken)
                .onDone((DoneCallback) ((DoneCallbacks.Ui<Void>) valid -> onValid()))
                .onFail((FailCallback) ((FailCallbacks.Ui<EmailCredentialsValidError>) this::onRefused));
    }

    private void onValid() {
        submitting.set(false);
        formEnabled.set(true);
        router.navigatorProvider.get().goNext();
    }

    private void onRefused(EmailCredentialsValidError error) {
        submitting.set(false);
        formEnabled.set(true);
        switch (error.reason) {
            case EMAIL_NOT_VALID:
                feedback.showResourceMessage(R.string.sign_up_error_invalid_data_title,
                        R.string.sign_up_error_invalid_username_message);
                break;
            case PASSWORD_NOT_VALID:
                feedback.showMessage(resources.getString(R.string.sign_up_error_invalid_data_title),
                        error.message.isEmpty() ? resources.getString(R.string.sign_up_error_invalid_password_message)
                                : error.message);
                break;
            default:
                feedback.showResourceMessage(R.string.error_unexpected, R.string.cantSignUpNow);
                break;
        }
    }

    /**
     * The social panel's sign-in (a provider's screen answers the step): the registration session checks the
     * provider's token, then the OAuth sign-up's nickname form opens. A cancelled sign-in leaves the step as it is.
     */
    public void onSocialLogin(SocialLoginResult result) {
        if (!result.isSuccess()) {
            if (result.getErrorType() == SocialLoginResult.ErrorType.GENERIC) {
                feedback.showResourceMessage(R.string.error_unexpected, R.string.cantSignUpNow);
            }
            return;
        }
        loading.set(true);
        oauthValidator.validateOAuthToken(result.encode(), sessionToken)
                .onDone((DoneCallback) ((DoneCallbacks.Ui<String>) nickname -> {
                    loading.set(false);
                    router.navigatorProvider.get().goNextWithOAuth(result.username, result.encode());
                }))
                .onFail((FailCallback) ((FailCallbacks.Ui<IsOAuthTokenValidError>) error -> {
                    loading.set(false);
                    if (error == IsOAuthTokenValidError.NOT_VALID) {
                        feedback.showResourceMessage(R.string.sign_up_error_invalid_data_title,
                                R.string.sign_up_error_social_email_already_in_use_message);
                    } else {
                        feedback.showResourceMessage(R.string.error_unexpected, R.string.cantSignUpNow);
                    }
                }));
    }

    /** Nothing to settle before the form moves: what it holds goes with it. */
    @Override
    public void prepareNavigation() {
    }
}
