/*
 * Runs the registration calls of the sign-up flow over apiClient.neo and turns their API promises
 * into domain promises with sign-up specific errors. Validation calls map the reply's isValid flag
 * to success or a typed rejection. Account creation, by email or OAuth, goes through
 * attemptSignUp: a reply carrying checkLater schedules a status poll on the TaskRunner that feeds
 * back into the same path, and a reply without it triggers a login with the same credentials. Each
 * helper creates its own Deferred from DeferredFactory.
 */
package unnamed;

import com.annimon.stream.Stream;

import kotlin.Unit;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.login.domain.ElrefenLoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.global.signup.model.EmailCredentialsValidError;
import com.elrefen.messenger.global.signup.model.IsOAuthTokenValidError;
import com.elrefen.messenger.global.signup.model.SignUpError;

import java.util.Collections;
import java.util.List;

public final class SignUpInteractor {

    private final NeoWrapper apiClient;
    private final DeferredFactory deferredFactory;
    private final TaskRunner jobScheduler;
    private final AccessCredentials loginInteractor;

    public SignUpInteractor(
            final NeoWrapper apiClient,
            final DeferredFactory deferredFactory,
            final TaskRunner jobScheduler,
            final AccessCredentials loginInteractor) {
        this.apiClient = apiClient;
        this.deferredFactory = deferredFactory;
        this.jobScheduler = jobScheduler;
        this.loginInteractor = loginInteractor;
    }

    /**
     * Resolves with no value when the server says the email is valid; an invalid reply and any API
     * failure both reject, with the reason chosen by the helpers below.
     */
    public Promise<Void, EmailCredentialsValidError, Void> validateEmail(
            final String email,
            final String password,
            final String sessionToken
    ) {
        return apiClient.neo.request(new ValidateEmailRequest(email, password, sessionToken))
                .pipeOrFail(response -> handleEmailValidation(response),
                        error -> mapEmailValidationError(error));
    }

    /**
     * isValid false becomes EMAIL_NOT_VALID; the password is not judged on this path.
     */
    private Promise<Void, EmailCredentialsValidError, Void> handleEmailValidation(final ValidateEmailResponse response) {
        Deferred<Void, EmailCredentialsValidError, Void> result = deferredFactory.newDeferred();


        if (response.isValid) {
            result.resolve(NO_RESULT);
        } else {
            result.reject(new EmailCredentialsValidError(EmailCredentialsValidError.Reason.EMAIL_NOT_VALID));
        }

        return result;
    }

    /**
     * Every API failure rejects; the reason is GENERIC unless a server error lists a detail for
     * the password field.
     */
    private Promise<Void, EmailCredentialsValidError, Void> mapEmailValidationError(final ApiError error) {
        Deferred<Void, EmailCredentialsValidError, Void> result = deferredFactory.newDeferred();

        EmailCredentialsValidError validationError =
                new EmailCredentialsValidError(EmailCredentialsValidError.Reason.GENERIC);
        if (error instanceof ServerApiError) {
            final ApiErrorData data = ((ServerApiError) error).data;
            // Missing error data counts as an empty list, which leaves GENERIC in place.
            final List<ApiErrorDetail> errors = data != null ? data.errors : Collections.emptyList();
            // Only the first password detail is used: details for fields "email" then "Password"
            // give PASSWORD_NOT_VALID with the second detail's message.
            validationError = Stream.of(errors)
                    .filter(SignUpInteractor::isPasswordError)
                    .map(SignUpInteractor::toPasswordError)
                    .findFirst().orElse(validationError);
        }

        result.reject(validationError);
        return result;
    }

    /**
     * The match ignores case, so "PASSWORD" also counts.
     */
    private static boolean isPasswordError(final ApiErrorDetail detail) {
        return "password".equalsIgnoreCase(detail.field);
    }

    private static EmailCredentialsValidError toPasswordError(final ApiErrorDetail detail) {
        // A null server message becomes an empty string, so this error's text is never null.
        return new EmailCredentialsValidError(EmailCredentialsValidError.Reason.PASSWORD_NOT_VALID,
                Optional.ofNullable(detail.message).orElse(""));
    }

    // OAuth

    public Promise<String, IsOAuthTokenValidError, Void> validateOauth(
            final String token,
            final String sessionToken
    ) {
        // Resolves with the nickname the server returns for a valid token.
        return apiClient.neo.request(new ValidateOauthRequest(token, sessionToken))
                .pipeOrFail(response -> handleOauthValidation(response),
                        error -> mapOauthValidationError(error));
    }

    /**
     * The nickname is read only when the token is valid; otherwise NOT_VALID rejects.
     */
    private Promise<String, IsOAuthTokenValidError, Void> handleOauthValidation(final ValidateOauthResponse response) {
        Deferred<String, IsOAuthTokenValidError, Void> result = deferredFactory.newDeferred();

        if (response.isValid) {
            result.resolve(response.nickname);
        } else {
            result.reject(IsOAuthTokenValidError.NOT_VALID);
        }

        return result;
    }

    /**
     * Raw Promise type; every API error, whatever its kind, becomes GENERIC.
     */
    private Promise mapOauthValidationError(final ApiError error) {
        return deferredFactory.newDeferred().reject(IsOAuthTokenValidError.GENERIC);
    }


    /**
     * The create request takes names before the password, while this method takes the password
     * second.
     */
    public Promise<Void, SignUpError, Void> createAccountWithEmail(
            final String email,
            final String password,
            final String firstName,
            final String lastName,
            final String nickname,
            final String sessionToken) {
        final ApiRequest request =
                new CreateAccountWithEmailRequest(
                        email,
                        firstName,
                        lastName,
                        nickname,
                        password,
                        sessionToken);
        // The same email and password are kept to log in once creation finishes.
        final LoginCredentials credentials = new UserAndPasswordCredentials(email, password);
        return attemptSignUp(apiClient.neo.request(request), credentials, sessionToken);
    }

    /**
     * type goes only into the login credentials; the create request carries token, nickname and
     * session token.
     */
    public Promise<Void, SignUpError, Void> createAccountWithOauth(
            final String type,
            final String token,
            final String nickname,
            final String sessionToken
    ) {
        final ApiRequest request =
                new CreateAccountWithOauthRequest(
                        token,
                        nickname,
                        sessionToken);
        final LoginCredentials credentials = new SocialAuthCredentials(type, token);
        return attemptSignUp(apiClient.neo.request(request), credentials, sessionToken);
    }

    /**
     * Shared by creation and polling: a successful reply goes to handleCheckLater, any API failure
     * to mapSignUpError.
     */
    private Promise<Void, SignUpError, Void> attemptSignUp(
            final Promise<CheckAccountStatusResponse, ApiError, Void> request,
            final LoginCredentials credentials,
            final String sessionToken
    ) {
        return request.pipeOrFail(
                response -> handleCheckLater(credentials, sessionToken, response),
                error -> mapSignUpError(error)
        );
    }


    /**
     * Sends the status request and copies its final outcome into result, the Deferred already
     * handed out by delayStatusPoll, so the caller's promise settles only when polling ends.
     */
    private void pollAccountCreation(
            final String sessionToken,
            final LoginCredentials credentials,
            final Deferred<Void, SignUpError, Void> result) {
        attemptSignUp(apiClient.neo.request(new CheckAccountStatusRequest(sessionToken)), credentials, sessionToken)
                .onDone(result::resolve)
                .onFail(result::reject);
    }

    /**
     * Any login failure becomes REDIRECT_TO_LOGIN, whatever its detail; login runs only after a
     * creation or status reply without checkLater.
     */
    private static SignUpError mapLoginRedirect(ElrefenLoginError error) {
        return new SignUpError(SignUpError.Reason.REDIRECT_TO_LOGIN);
    }


    private Promise<Void, SignUpError, Void> mapSignUpError(final ApiError error) {
        Deferred<Void, SignUpError, Void> result = deferredFactory.newDeferred();

        SignUpError signUpError = new SignUpError(SignUpError.Reason.GENERIC);
        if (error instanceof ServerApiError) {
            final ServerApiError conflictError = (ServerApiError) error;
            // Code 52 reports a nickname that is already taken
            if (conflictError.code == 52) {
                // A message equal to the code's text is dropped: code 52 with message "52" or null
                // gives NICKNAME_ALREADY_EXISTS without text, while message "bob7" keeps it. Other
                // server codes give GENERIC with the server message; non-server errors give
                // GENERIC with none.
                if (conflictError.message != null && !conflictError.message.equals(String.valueOf(conflictError.code))) {
                    signUpError = new SignUpError(SignUpError.Reason.NICKNAME_ALREADY_EXISTS, conflictError.message);
                } else {
                    signUpError = new SignUpError(SignUpError.Reason.NICKNAME_ALREADY_EXISTS);
                }
            } else {
                signUpError = new SignUpError(SignUpError.Reason.GENERIC, conflictError.message);
            }
        }

        result.reject(signUpError);
        return result;
    }


    /**
     * Example: a reply with checkLater 5 schedules a status poll in 5000 ms; if that poll answers
     * with checkLater again, another poll follows, until a reply has none. Then login runs with
     * the saved credentials, its Unit result and progress values are mapped to null and its
     * failure to REDIRECT_TO_LOGIN. The raw casts let both branches, whose promise types differ,
     * share one return.
     */
    private Promise<Void, SignUpError, Void> handleCheckLater(LoginCredentials credentials, String neoomSessionToken, CheckAccountStatusResponse response) {
        Optional<Integer> checkLater = Optional.ofNullable(response.checkLaterSeconds);
        return checkLater.isPresent()
                ? (Promise) delayStatusPoll(neoomSessionToken, credentials, checkLater.get())
                : (Promise) loginInteractor.login(credentials, null)
                    .then(unit ->
                            discardLoginResult(unit)
                    )
                    .pipeProgress(loginProgress ->
                            discardProgress(loginProgress)
                    )
                    .pipeFail(error -> mapLoginRedirect(error));

    }

    /**
     * Login progress updates are replaced by null, so callers see none of their content.
     */
    private static Void discardProgress(LoginProgress loginProgress) {
        return null;
    }

    private static Void discardLoginResult(Unit unit) {
        return null;
    }

    /**
     * Returns the Deferred at once; pollAccountCreation settles it after the delay.
     */
    private Deferred<Void, SignUpError, Void> delayStatusPoll(final String neoomSessionToken, final LoginCredentials credentials, final Integer seconds) {
        final Deferred<Void, SignUpError, Void> result = deferredFactory.newDeferred();

        // The delay is given in milliseconds, hence seconds * 1000, so 3 becomes 3000.
        jobScheduler.postRunnableLegacy(
                () -> pollAccountCreation(neoomSessionToken, credentials, result),
                JobConfig.DEFAULT.withDelay(seconds * 1000));

        return result;
    }

    /**
     * Typed null used to resolve Void promises.
     */
    private static final Void NO_RESULT = null;
}
