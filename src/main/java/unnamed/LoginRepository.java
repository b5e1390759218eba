/*
 * Drives a multi-step login against a remote API and keeps its session state both in fields and in
 * a key-value store, so the state survives restarts. Public calls such as initLogin, startLogin,
 * resendCode, loginWithCode and the sign-up methods are queued behind stateRestored, which
 * restoreState resolves after reloading stored values on a background job. Each network step goes
 * through poll, which retries connectivity failures and then re-queries a status endpoint until
 * the response is ready. Each result then becomes a LoginStep naming the next screen, or a
 * step-specific error. When a response carries a username and long-lived token, the credentials go
 * to the credentials login service, and clear wipes the stored state before the final step is
 * reported. The OpenID path, loadLoginConfig and then authorize, stores a PKCE verifier, sends its
 * challenge in the authorization URL and reloads accounts before reporting MAIN or ESCALATION.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.login.domain.ElrefenLoginError;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;
import com.elrefen.messenger.global.novum.domain.model.InitLoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError;
import com.elrefen.messenger.global.novum.domain.model.LoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.global.novum.domain.model.LoginStepType;
import com.elrefen.messenger.global.novum.domain.model.ResendCodeError;
import com.elrefen.messenger.global.novum.domain.model.SignUpError;
import com.elrefen.messenger.global.novum.domain.model.StartLoginError;
import com.elrefen.messenger.global.novum.domain.model.StatsContext;
import com.elrefen.phone.PhoneFactory;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * The cached fields below are filled either from network responses through the save methods or
 * from storage by loadState, and clearState empties the session fields together with their stored
 * keys.
 */
public final class LoginRepository {
    // State
    private String termsUrl;
    /**
     * Session token sent with init, start, login and sign-up requests; init, start, resend and
     * signUp responses replace it, so each later request uses the most recent one.
     */
    private String sessionId;
    private SignUpConfigMetadata signUpConfig;
    /**
     * Null means not loaded yet; loadLoginOptions then fetches the options with a fresh init call
     * instead of answering from cache.
     */
    private List<CountryCodeModel> loginOptions;
    private CodeConfig codeConfig;
    private String privacyPolicyUrl;
    /**
     * Latest promise from the credentials login service, assigned by login and by the finished
     * branch of onAuthorizationResponse; loginWithCredentials returns it so callers can attach
     * failure handling.
     */
    private Promise<kotlin.Unit, ElrefenLoginError, LoginProgress> loginPromise;
    /**
     * Number accepted by a loginCode start response; resendCode sends it again with the current
     * session id, so it needs a prior successful startLogin or a restored value.
     */
    private String msisdn;
    /**
     * Set by loadLoginConfig; ESCALATION makes the authorization flow also reload escalation
     * accounts and report an ESCALATION step instead of MAIN.
     */
    private LoginMode loginMode = LoginMode.DEFAULT;

    // Infrastructure
    private final DeferredFactory deferredFactory;
    private final TaskRunner jobScheduler;
    private final AutoLoginProviders detectorSelector;
    private final LoginApi loginApi;
    private final CodeRequestMapper detectionConfigMapper;
    private final CountryCodeMapper loginOptionMapper;
    private final CodeConfigMapper codeConfigMapper;
    private final SignUpConfigMapper signUpConfigMapper;
    private final OpenIdConfigMapper authorizationConfigMapper;
    private final SmsAutoFillMapper loginScreenConfigMapper;
    private final AccessCredentials credentialsLoginService;
    private final PhoneFactory phoneFactory;
    /**
     * Persistent store behind the cached session fields; keys written through it are read back by
     * loadState and removed by clearState.
     */
    public final CodeConfigStore loginStorage;
    private final NovumLoginStatsClient loginTracker;
    private final FeedbackMapper feedbackMapper;
    private final AccountRepository escalationAccountsUpdater;
    private final AccountRepository loginAccountsUpdater;
    private final Base64Utils base64;
    private final SecureRandomProvider appConfig;
    private final UriParser uriParser;
    private final LoginConfig codeChallengeOverride;
    // Resolved once the persisted state has been loaded
    private Deferred<Void, Void, Void> stateRestored;

    public LoginRepository(DeferredFactory deferredFactory, TaskRunner jobScheduler, AutoLoginProviders detectorSelector,
            LoginApi loginApi, CodeRequestMapper detectionConfigMapper, CountryCodeMapper loginOptionMapper,
            CodeConfigMapper codeConfigMapper, SignUpConfigMapper signUpConfigMapper,
            OpenIdConfigMapper authorizationConfigMapper, SmsAutoFillMapper loginScreenConfigMapper,
            AccessCredentials credentialsLoginService, PhoneFactory phoneFactory, CodeConfigStore loginStorage,
            NovumLoginStatsClient loginTracker, FeedbackMapper feedbackMapper,
            AccountRepository escalationAccountsUpdater, AccountRepository loginAccountsUpdater,
            Base64Utils base64, SecureRandomProvider appConfig, UriParser uriParser,
            LoginConfig codeChallengeOverride) {
        this.deferredFactory = deferredFactory;
        this.jobScheduler = jobScheduler;
        this.detectorSelector = detectorSelector;
        this.loginApi = loginApi;
        this.detectionConfigMapper = detectionConfigMapper;
        this.loginOptionMapper = loginOptionMapper;
        this.codeConfigMapper = codeConfigMapper;
        this.signUpConfigMapper = signUpConfigMapper;
        this.authorizationConfigMapper = authorizationConfigMapper;
        this.loginScreenConfigMapper = loginScreenConfigMapper;
        this.credentialsLoginService = credentialsLoginService;
        this.phoneFactory = phoneFactory;
        this.loginStorage = loginStorage;
        this.loginTracker = loginTracker;
        this.feedbackMapper = feedbackMapper;
        this.escalationAccountsUpdater = escalationAccountsUpdater;
        this.loginAccountsUpdater = loginAccountsUpdater;
        this.base64 = base64;
        this.appConfig = appConfig;
        this.uriParser = uriParser;
        this.codeChallengeOverride = codeChallengeOverride;
        // Starts pending, so every call routed through afterStateRestored waits until restoreState
        // or clear resolves it.
        stateRestored = deferredFactory.build();
    }

    /**
     * Init is tried up to three times on connectivity failures; a ConnectivityApiError becomes
     * NOT_CONNECTED, any other error UNKNOWN, and a response goes on to auto-login detection.
     */
    private Promise requestInitLogin() {
        return retry(loginApi::init, 3)
                .pipeFail(error -> toInitLoginError(error))
                .pipe(response -> onInitLoginResponse(response));
    }

    public final Promise<LoginStep, InitLoginError, Void> initLogin() {
        return afterStateRestored(() -> requestInitLogin());
    }

    private Promise<LoginStep, InitLoginError, Void> onInitLoginResponse(InitResponse response) {
        Deferred deferred = deferredFactory.build();
        // Saved first so sessionId is already set when an auto-login request is built from this
        // response.
        saveInitLoginResponse(response);
        AutoLoginRequestConfig detectionConfig = CodeRequestMapper.map(response.autoLogin);
        AutoLoginStrategy detector;
        // HTTP auto-login is chosen only when the config is supported and its type is exactly
        // HTTP_GET_REQUEST; otherwise the no-op strategy runs.
        if (detectionConfig.supported && "HTTP_GET_REQUEST".equals(detectionConfig.type)) {
            detector = detectorSelector.httpAutoLogin.get();
        } else {
            detector = detectorSelector.noOpAutoLogin.get();
        }
        detector.setConfig(detectionConfig);
        // A present result is sent to the server for auto-login; an absent one resolves
        // LOGIN_PHONE right away.
        Optional<AutoLoginResult> detection = detector.tryAutoLogin();
        detection.ifPresent(result -> onDetectionResult(deferred, result));
        detection.executeIfAbsent(() -> resolveWithPhoneLogin(deferred));
        return deferred;
    }

    /**
     * A failed credential login after auto-detection still resolves, sending the user to phone
     * login rather than failing init.
     */
    private static void onAutoDetectionCredentialsFailed(Deferred deferred, ElrefenLoginError error) {
        deferred.resolve(new LoginStep(LoginStepType.LOGIN_PHONE));
    }

    /**
     * The cached model and the stored DTO are written together; loadState reads this key back as
     * CodeConstraintsDto, so the to-DTO and from-DTO mappers must stay in step.
     */
    private void saveSignUpConfig(LoginFormConfig response) {
        this.signUpConfig = SignUpConfigMapper.toSignUpConfig(response);
        loginStorage.store.putObject(PreferenceKeys.loginSignUpConfig, CodeConstraintsToDtoMapper.toDto(signUpConfig));
    }

    private void saveLoginOptions(List<CountryCode> list) {
        // The mapped list is cached, then mapped back through countryCodeFromModelMapper for
        // storage, the form loadState reads with CountryCodeListToken.
        this.loginOptions = (List) loginOptionMapper.mapAll(list);
        loginStorage.store.putObject(PreferenceKeys.loginOptions, loginStorage.countryCodeFromModelMapper.mapAll(loginOptions));
    }

    private void saveSessionId(String sessionId) {
        this.sessionId = sessionId;
        loginStorage.store.putString(PreferenceKeys.loginSessionId, sessionId);
    }

    private void saveTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
        loginStorage.store.putString(PreferenceKeys.loginTermsUrl, termsUrl);
    }

    private void savePrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
        loginStorage.store.putString(PreferenceKeys.loginPrivacyPolicyUrl, privacyPolicyUrl);
    }

    /**
     * Only connectivity failures are told apart; every other API error is UNKNOWN.
     */
    private InitLoginError toInitLoginError(ApiError error) {
        if (error instanceof ConnectivityApiError) {
            return InitLoginError.NOT_CONNECTED;
        }
        return InitLoginError.UNKNOWN;
    }

    /**
     * Settles according to whether a sign-up config is cached; one exists only after a signUp
     * login response or a restore that found it.
     */
    private Promise loadSignUpConfig() {
        return deferredFactory.build().settle(signUpConfig != null, signUpConfig, null);
    }

    public final Promise<SignUpConfigMetadata, Exception, Void> getSignUpConfig() {
        return afterStateRestored(() -> loadSignUpConfig());
    }

    /**
     * Both sign-up variants share signUp and differ only in the request and the bookkeeping
     * callback run before the credential login.
     */
    public final Promise<LoginStep, SignUpError, Void> signUpWithPassword(String username, String password) {
        return signUp(() -> requestPasswordSignUp(username, password), response -> onPasswordSignUp(response));
    }

    /**
     * Uses the session token saved from the signUp login response.
     */
    private Promise<SignUpResponse, ApiError, Void> requestPasswordSignUp(String username, String password) {
        return loginApi.neo.request(new SignUpRequest(sessionId, username, password));
    }

    /**
     * Records the login type before loginWithCredentials reads it back with valueOf, and marks the
     * account as signed up for the stats context.
     */
    private Void onPasswordSignUp(SignUpResponse response) {
        saveLoginType(StatsContext.LoginType.LoginWithPassword);
        markSignedUp();
        return null;
    }

    public final Promise<LoginStep, SignUpError, Void> signUpWithSocialAccount(String token) {
        return signUp(() -> requestSocialSignUp(token), response -> onSocialSignUp(response));
    }

    private Promise<SignUpResponse, ApiError, Void> requestSocialSignUp(String token) {
        return loginApi.neo.request(new SignUpRequest(sessionId, token));
    }

    private Void onSocialSignUp(SignUpResponse response) {
        saveLoginType(StatsContext.LoginType.LoginSocial);
        markSignedUp();
        return null;
    }

    private Promise<LoginStep, SignUpError, Void> signUp(Producer<Promise<SignUpResponse, ApiError, Void>> request,
            ValueTransformer<SignUpResponse, Void> onSignedUp) {
        return afterStateRestored(() -> requestSignUp(request, onSignedUp));
    }

    /**
     * Sends the sign-up, polls signUpStatus until ready, maps errors with toSignUpError and then
     * continues in onSignUpResponse.
     */
    private Promise requestSignUp(Producer<Promise<SignUpResponse, ApiError, Void>> request,
            ValueTransformer<SignUpResponse, Void> onSignedUp) {
        return poll(request, loginApi::signUpStatus)
                .pipeFail(error -> toSignUpError(error))
                .pipe(response -> onSignUpResponse(onSignedUp, response));
    }

    /**
     * Any failure of the follow-up credential login becomes LOGIN_FAILED for the sign-up caller.
     */
    private static void onSignUpCredentialsFailed(Deferred deferred, ElrefenLoginError error) {
        deferred.reject(SignUpError.LOGIN_FAILED);
    }

    /**
     * Builds the stats context from stored values: the saved value, the login type and the
     * signed-up flag, which defaults to false. valueOf needs a stored type name, so every path
     * that reaches here saves the login type first.
     */
    private Promise<kotlin.Unit, ElrefenLoginError, LoginProgress> loginWithCredentials(String username, String password,
            Deferred deferred) {
        Deferred<StatsContext, Exception, Void> contextDeferred = deferredFactory.build();
        StatsContext context = new StatsContext();
        context.detail = loginStorage.getSavedValue();
        context.loginType = StatsContext.LoginType.valueOf(loginStorage.store.getString(PreferenceKeys.loginType));
        context.verified = loginStorage.store.getBoolean(PreferenceKeys.loginSignedUp, false);
        contextDeferred.resolve(context);
        // onAlways also passes state and error, but login uses only the resolved context.
        contextDeferred.onAlways((state, statsContext, error) -> login(username, password, deferred, state, statsContext, error));
        return loginPromise;
    }

    private void login(String username, String password, Deferred deferred, Promise.State state, StatsContext context,
            Exception error) {
        // On success the outer deferred resolves only after clear has wiped the login state; a
        // failure is left to the onFail handler the caller attaches to loginPromise.
        loginPromise = credentialsLoginService.login(
                new com.elrefen.messenger.global.login.domain.AccessCredentials(username, password), context)
                .onDone(session -> onLoggedIn(deferred, session));
    }

    private static void resolveWithMain(Deferred deferred, Void unused) {
        deferred.resolve(new LoginStep(LoginStepType.MAIN));
    }

    private void onLoggedIn(Deferred deferred, kotlin.Unit session) {
        // MAIN is reported from clear's onDone, so a failing cleanup leaves the deferred
        // unresolved.
        clear().onDone(unused -> resolveWithMain(deferred, unused));
    }

    private SignUpError toSignUpError(ApiError error) {
        return error instanceof ConnectivityApiError ? SignUpError.NO_CONNECTION : SignUpError.UNKNOWN;
    }

    public final Promise<List<CountryCodeModel>, Void, Void> getLoginOptions() {
        return afterStateRestored(() -> loadLoginOptions());
    }

    /**
     * Answers from cache when possible. Otherwise init is repeated (up to three attempts on
     * connectivity loss), its failure value is dropped to null, and the whole init response is
     * saved, which also replaces sessionId, termsUrl and privacyPolicyUrl.
     */
    private Promise loadLoginOptions() {
        if (loginOptions != null) {
            return deferredFactory.build().resolve(loginOptions);
        }
        return retry(loginApi::init, 3)
                .pipeFail(error -> ignoreApiError(error))
                .then(response -> onLoginOptionsResponse(response));
    }

    private List<CountryCodeModel> onLoginOptionsResponse(InitResponse response) {
        saveInitLoginResponse(response);
        return loginOptions;
    }

    private Promise<LoginResponse, ApiError, Void> requestAutoDetectionLogin(AutoLoginResult result) {
        return loginApi.neo.request(new AutoLoginRequest(sessionId, result));
    }

    /**
     * Polls autoLoginStatus after sending the detection result; success continues in
     * onAutoDetectionLoginResponse and any error falls back to phone login.
     */
    private void onDetectionResult(Deferred deferred, AutoLoginResult result) {
        poll(() -> requestAutoDetectionLogin(result), loginApi::autoLoginStatus)
                .onDone(response -> onAutoDetectionLoginResponse(deferred, response))
                .onFail(error -> onAutoDetectionFailed(deferred, error));
    }

    /**
     * The failure is tracked under the stats id and then resolves rather than rejects, so init
     * still moves on to LOGIN_PHONE.
     */
    private void onAutoDetectionFailed(Deferred deferred, ApiError error) {
        getStatsId().onDone(loginTracker::trackAutologinFailure);
        deferred.resolve(new LoginStep(LoginStepType.LOGIN_PHONE));
    }

    private static void resolveWithPhoneLogin(Deferred deferred) {
        deferred.resolve(new LoginStep(LoginStepType.LOGIN_PHONE));
    }

    /**
     * Each init response replaces login options, session id, terms URL and the hint slot at once,
     * both in memory and in storage.
     */
    private void saveInitLoginResponse(InitResponse response) {
        saveLoginOptions(response.codes);
        saveSessionId(response.sessionToken);
        saveTermsUrl(response.tocUrl);
        // Init names no privacy policy URL: this slot keeps the number field's hint
        // (DisplayNameProviderImpl), and no link reads it.
        savePrivacyPolicyUrl(response.phoneInputHint);
    }

    /**
     * The check runs on the job scheduler with JobConfig.DEFAULT; the deferred resolves with the
     * unchanged input when valid and rejects with null otherwise.
     */
    public final Promise<String, Void, Void> validateMsisdn(String msisdn) {
        Deferred deferred = deferredFactory.build();
        jobScheduler.postRunnable(JobConfig.DEFAULT, () -> {
            checkMsisdn(msisdn, deferred);
        }).onFail(error -> rejectMsisdn(deferred, error));
        return deferred;
    }

    private void checkMsisdn(String msisdn, Deferred deferred) {
        // The input must pass the plain format check before it is parsed as an international
        // number and validated.
        if (PhoneFactory.isPhoneNumber(msisdn) && phoneFactory.fromInternationalNumber(msisdn, false).isValid()) {
            deferred.resolve(msisdn);
            return;
        }
        deferred.reject(null);
    }

    /**
     * The job failure itself is not passed on; the caller sees the same null rejection as for an
     * invalid number.
     */
    private static void rejectMsisdn(Deferred deferred, Throwable error) {
        deferred.reject(null);
    }

    /**
     * Start is polled on startStatus; a ready response is checked in processStartLoginResponse,
     * which accepts only a loginCode next step.
     */
    private Promise requestStartLogin(String msisdn) {
        return poll(() -> sendStartLogin(msisdn), loginApi::startStatus)
                .pipeFail(error -> toStartLoginError(error))
                .pipe(response -> onStartLoginResponse(msisdn, response));
    }

    private Promise<LoginStartResponse, ApiError, Void> sendStartLogin(String msisdn) {
        return loginApi.start(sessionId, msisdn);
    }

    public final Promise<LoginStep, StartLoginError, Void> startLogin(String msisdn) {
        return afterStateRestored(() -> requestStartLogin(msisdn));
    }

    private Promise onStartLoginResponse(String msisdn, LoginStartResponse response) {
        return processStartLoginResponse(response, msisdn);
    }

    /**
     * Not queued behind stateRestored. The saved value is cleared and loginMode is set before the
     * request, so both change even if the config request fails.
     */
    public final Promise<LoginSettings, LoginConfigError, Void> loadLoginConfig(LoginMode loginMode, String clientId,
            String redirectUri) {
        loginStorage.clearSavedValue();
        this.loginMode = loginMode;
        String mode = loginMode.getMode();
        return loginApi.neo.request(new ConfigRequest(mode, clientId, redirectUri))
                .pipeFail(error -> toLoginConfigError(error))
                .then(response -> toLoginConfig(response));
    }

    private LoginSettings toLoginConfig(ConfigResponse response) {
        // PKCE: a random code verifier is stored and its SHA-256 challenge is sent with the authorization URL
        SecureRandom random = new SecureRandom();
        // 66 random bytes encode to an 88-character verifier in Base64 (66 / 3 × 4, no padding
        // needed), within the 43 to 128 characters PKCE allows.
        byte[] verifierBytes = new byte[66];
        random.nextBytes(verifierBytes);
        String codeVerifier = Base64Utils.encode(verifierBytes);
        String codeChallenge = createCodeChallenge(codeVerifier);
        // Stored so requestAuthorization can send it with the code; a later loadLoginConfig
        // overwrites it, so only the newest authorization URL's challenge matches.
        loginStorage.store.putString(PreferenceKeys.loginCodeVerifier, codeVerifier);
        OpenIdConfig authorizationConfig = OpenIdConfigMapper.toOpenIdConfig(response.openId);
        // When LoginConfig reports an override, its challenge replaces the computed one while the
        // stored verifier stays the same.
        String authorizationUrl = UriParser.parse(authorizationConfig.url).buildUpon()
                .appendQueryParameter("code_challenge",
                        LoginConfig.isCodeChallengeOverridden() ? LoginConfig.getCodeChallengeOverride() : codeChallenge)
                .appendQueryParameter("code_challenge_method", "S256").build().toString();
        // Rebuilt so the URL carries the challenge while the return URL pattern and the exit
        // confirmation flag are kept.
        OpenIdConfig challengedConfig = new OpenIdConfig(authorizationUrl, authorizationConfig.returnUrlRegEx,
                authorizationConfig.showExitConfirmation);
        SmsAutoFillConfig screenConfig = SmsAutoFillMapper.toSmsAutoFillConfig(response.smsAutoFill);
        return new LoginSettings(challengedConfig, screenConfig, response.termsAndConditionsUrl, response.signUpUrl);
    }

    /**
     * Hashes the ASCII bytes of the verifier with SHA-256 and Base64-encodes the digest; if ASCII
     * or SHA-256 is unavailable, the verifier itself is returned.
     */
    private static String createCodeChallenge(String codeVerifier) {
        try {
            return Base64Utils.encode(MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes("ASCII")));
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            return codeVerifier;
        }
    }

    private LoginConfigError toLoginConfigError(ApiError error) {
        if (error instanceof ConnectivityApiError) {
            return LoginConfigError.NOT_CONNECTED;
        }
        return LoginConfigError.UNKNOWN;
    }

    /**
     * Only a loginCode next step resolves: the number is kept for resendCode, the code config and
     * new session token are saved, and LOGIN_CODE is reported. Any other step, or an exception
     * such as a missing config, leaves the deferred pending, and the final check rejects it with
     * UNKNOWN.
     */
    private Deferred<LoginStep, StartLoginError, Void> processStartLoginResponse(LoginStartResponse response,
            String msisdn) {
        Deferred deferred = deferredFactory.build();
        try {
            if ("loginCode".equalsIgnoreCase(response.nextStep)) {
                this.msisdn = msisdn;
                loginStorage.store.putString(PreferenceKeys.loginMsisdn, msisdn);
                saveCodeConfig(response.config.code);
                saveSessionId(response.sessionToken);
                deferred.resolve(new LoginStep(LoginStepType.LOGIN_CODE));
            }
        } catch (Exception e) {
            Logger.d("LoginRepository", e.getMessage(), e);
        }
        if (deferred.isPending()) {
            deferred.reject(new StartLoginError(StartLoginError.Reason.UNKNOWN));
        }
        return deferred;
    }

    private void saveCodeConfig(CodeInfo response) {
        codeConfig = CodeConfigMapper.toCodeConfig(response);
        loginStorage.saveCodeConfig(codeConfig);
    }

    /**
     * Example: a ServerApiError with code 505 and message "Op" gives UNEXPECTED_OPERATOR with
     * operator "Op"; an empty message leaves operator null, and server codes other than 503, 504
     * and 505 give UNKNOWN.
     */
    private StartLoginError toStartLoginError(ApiError error) {
        StartLoginError.Reason reason = StartLoginError.Reason.UNKNOWN;
        String operator = null;
        if (error instanceof ConnectivityApiError) {
            reason = StartLoginError.Reason.NO_CONNECTION;
        } else if (error instanceof ServerApiError) {
            ServerApiError serverError = (ServerApiError) error;
            switch (serverError.code) {
                case 503:
                    reason = StartLoginError.Reason.TOO_MANY_RETRIES;
                    break;
                case 504:
                    reason = StartLoginError.Reason.INVALID_MSISDN;
                    break;
                case 505:
                    reason = StartLoginError.Reason.UNEXPECTED_OPERATOR;
                    if (!serverError.message.isEmpty()) {
                        operator = serverError.message;
                    }
                    break;
                default:
                    reason = StartLoginError.Reason.UNKNOWN;
                    break;
            }
        }
        return new StartLoginError(reason, operator);
    }

    /**
     * A code config is cached only after a loginCode start or resend response, or after a restore
     * that found one.
     */
    private Promise loadCodeConfig() {
        return deferredFactory.build().settle(codeConfig != null, codeConfig, null);
    }

    public final Promise<CodeConfig, Void, Void> getCodeConfig() {
        return afterStateRestored(() -> loadCodeConfig());
    }

    private Promise loadTermsUrl() {
        return deferredFactory.build().settle(termsUrl != null, termsUrl, null);
    }

    public final Promise<String, Void, Void> getTermsUrl() {
        return afterStateRestored(() -> loadTermsUrl());
    }

    private Promise loadPrivacyPolicyUrl() {
        return deferredFactory.build().settle(privacyPolicyUrl != null, privacyPolicyUrl, null);
    }

    public final Promise<String, Void, Void> getPrivacyPolicyUrl() {
        return afterStateRestored(() -> loadPrivacyPolicyUrl());
    }

    /**
     * Resend reuses the start endpoint with the stored msisdn and current sessionId, polled on
     * startStatus.
     */
    private Promise requestResendCode() {
        return poll(() -> sendResendCode(), loginApi::startStatus)
                .pipeFail(error -> toResendCodeError(error))
                .pipe(response -> onResendCodeResponse(response));
    }

    private Promise<LoginStartResponse, ApiError, Void> sendResendCode() {
        return loginApi.start(sessionId, msisdn);
    }

    public final Promise<CodeConfig, ResendCodeError, Void> resendCode() {
        return afterStateRestored(() -> requestResendCode());
    }

    /**
     * As in processStartLoginResponse, only a loginCode step resolves, here with the newly saved
     * code config; any other step or an exception rejects with UNKNOWN.
     */
    private Promise<CodeConfig, ResendCodeError, Void> onResendCodeResponse(LoginStartResponse response) {
        Deferred deferred = deferredFactory.build();
        String nextStep = response.nextStep;
        try {
            if ("loginCode".equalsIgnoreCase(nextStep)) {
                saveCodeConfig(response.config.code);
                saveSessionId(response.sessionToken);
                deferred.resolve(codeConfig);
            }
        } catch (Exception e) {
            Logger.d("LoginRepository", e.getMessage(), e);
        }
        if (deferred.isPending()) {
            deferred.reject(ResendCodeError.UNKNOWN);
        }
        return deferred;
    }

    /**
     * Among server codes only 503 is recognized, as TOO_MANY_RETRIES; connectivity errors give
     * NO_CONNECTION and everything else UNKNOWN.
     */
    private ResendCodeError toResendCodeError(ApiError error) {
        ResendCodeError resendCodeError = ResendCodeError.UNKNOWN;
        if (error instanceof ConnectivityApiError) {
            resendCodeError = ResendCodeError.NO_CONNECTION;
        } else if (error instanceof ServerApiError) {
            resendCodeError = ((ServerApiError) error).code == 503
                    ? ResendCodeError.TOO_MANY_RETRIES
                    : ResendCodeError.UNKNOWN;
        }
        return resendCodeError;
    }

    /**
     * The three completion variants fill different slots of CompleteLoginRequest with the code,
     * the social token or the password, leaving the other two null.
     */
    public final Promise<LoginStep, LoginError, Void> loginWithCode(String code) {
        return performLogin(() -> requestCodeLogin(code), response -> onCodeLogin(response));
    }

    private Promise<LoginResponse, ApiError, Void> requestCodeLogin(String code) {
        return loginApi.neo.request(new CompleteLoginRequest(sessionId, code, null, null));
    }

    /**
     * Runs before the credential login so the stored login type is present when
     * loginWithCredentials reads it; tracking waits on the stats id.
     */
    private Void onCodeLogin(LoginResponse response) {
        saveLoginType(StatsContext.LoginType.VerificationNumber);
        getStatsId().onDone(loginTracker::trackLoginCompleteMsisdn);
        return null;
    }

    public final Promise<LoginStep, LoginError, Void> loginWithSocialAccount(SocialLoginResult result) {
        return performLogin(() -> requestSocialLogin(result), response -> onSocialLogin(result, response));
    }

    private Promise<LoginResponse, ApiError, Void> requestSocialLogin(SocialLoginResult result) {
        // The social result is sent as its encoded token in the second slot.
        String token = result.encode();
        return loginApi.neo.request(new CompleteLoginRequest(sessionId, null, token, null));
    }

    private Void onSocialLogin(SocialLoginResult result, LoginResponse response) {
        saveLoginType(StatsContext.LoginType.LoginSocial);
        String serviceName = result.serviceName;
        getStatsId().onDone(statsId -> trackSocialLogin(serviceName, statsId));
        return null;
    }

    private void trackSocialLogin(String serviceName, String statsId) {
        loginTracker.trackLoginCompleteWithSocialOauth(statsId, serviceName);
    }

    public final Promise<LoginStep, LoginError, Void> loginWithPassword(String password) {
        return performLogin(() -> requestPasswordLogin(password), response -> onPasswordLogin(response));
    }

    private Promise<LoginResponse, ApiError, Void> requestPasswordLogin(String password) {
        return loginApi.neo.request(new CompleteLoginRequest(sessionId, null, null, password));
    }

    private Void onPasswordLogin(LoginResponse response) {
        saveLoginType(StatsContext.LoginType.LoginWithPassword);
        getStatsId().onDone(loginTracker::trackLoginCompleteWithPassword);
        return null;
    }

    private Promise<LoginStep, LoginError, Void> performLogin(Producer<Promise<LoginResponse, ApiError, Void>> request,
            ValueTransformer<LoginResponse, Void> onLoggedIn) {
        return afterStateRestored(() -> requestLogin(request, onLoggedIn));
    }

    private Promise requestLogin(Producer<Promise<LoginResponse, ApiError, Void>> request,
            ValueTransformer<LoginResponse, Void> onLoggedIn) {
        // Polls completeStatus until ready, maps errors with toLoginError, then turns the ready
        // response into a step.
        return poll(request, loginApi::completeStatus)
                .pipeFail(error -> toLoginError(error))
                .pipe(response -> onLoginResponse(onLoggedIn, response));
    }

    private Promise onLoginResponse(ValueTransformer<LoginResponse, Void> onLoggedIn, LoginResponse response) {
        return processLoginResponse(response, onLoggedIn);
    }

    /**
     * signUp saves the sign-up config and new session; feedback returns the mapped dialog; a
     * username with a long-lived token runs the bookkeeping callback, then the credential login,
     * whose success resolves MAIN. Anything else, or an exception, rejects with UNKNOWN.
     */
    private Promise<LoginStep, LoginError, Void> processLoginResponse(LoginResponse response,
            ValueTransformer<LoginResponse, Void> onLoggedIn) {
        Deferred deferred = deferredFactory.build();
        try {
            if ("signUp".equalsIgnoreCase(response.nextStep)) {
                saveSignUpConfig(response.config);
                saveSessionId(response.sessionToken);
                deferred.resolve(new LoginStep(LoginStepType.SIGN_UP));
            } else if ("feedback".equalsIgnoreCase(response.nextStep)) {
                AlertDialogModel feedback = FeedbackMapper.toFeedbackModel(response.feedback);
                deferred.resolve(new LoginStep(LoginStepType.FEEDBACK, feedback));
            } else if (response.username != null && response.longLiveToken != null) {
                onLoggedIn.execute(response);
                loginWithCredentials(response.username, response.longLiveToken, deferred)
                        .onFail(error -> onCredentialsLoginFailed(deferred, error));
            } else {
                deferred.reject(LoginError.UNKNOWN);
            }
        } catch (Exception e) {
            Logger.e("LoginRepository", e.getMessage(), e);
            deferred.reject(LoginError.UNKNOWN);
        }
        return deferred;
    }

    private static void onCredentialsLoginFailed(Deferred deferred, ElrefenLoginError error) {
        deferred.reject(LoginError.UNKNOWN);
    }

    /**
     * Example: a ServerApiError with code 506 becomes INVALID_CODE and 518 WRONG_PASSWORD; an
     * unlisted code such as 500 stays UNKNOWN.
     */
    private LoginError toLoginError(ApiError error) {
        LoginError loginError = LoginError.UNKNOWN;
        if (error instanceof ConnectivityApiError) {
            loginError = LoginError.NO_CONNECTION;
        } else if (error instanceof ServerApiError) {
            switch (((ServerApiError) error).code) {
                case 503:
                    loginError = LoginError.TOO_MANY_RETRIES;
                    break;
                case 506:
                    loginError = LoginError.INVALID_CODE;
                    break;
                case 514:
                    loginError = LoginError.SOCIAL_ACCOUNT_DOES_NOT_MATCH_WITH_PHONE;
                    break;
                case 518:
                    loginError = LoginError.WRONG_PASSWORD;
                    break;
                default:
                    loginError = LoginError.UNKNOWN;
                    break;
            }
        }
        return loginError;
    }

    /**
     * Resolves at once: with the saved value when it is non-null, otherwise with a new random UUID
     * that is first written under loginStatsToken.
     */
    public final Promise<String, Exception, Void> getStatsId() {
        Deferred<String, Exception, Void> deferred = deferredFactory.build();
        Optional.ofNullable(loginStorage.getSavedValue()).ifPresentOrElse(deferred::resolve, () -> createStatsId(deferred));
        return deferred;
    }

    private void createStatsId(Deferred deferred) {
        String statsId = UUID.randomUUID().toString();
        loginStorage.store.putString(PreferenceKeys.loginStatsToken, statsId);
        deferred.resolve(statsId);
    }

    private void saveLoginType(StatsContext.LoginType type) {
        loginStorage.store.putString(PreferenceKeys.loginType, type.name());
    }

    private void markSignedUp() {
        loginStorage.store.putBoolean(PreferenceKeys.loginSignedUp, true);
    }

    /**
     * Pairs the authorization code with the verifier stored by toLoginConfig, so loadLoginConfig
     * must have run since the last clear.
     */
    private Promise<LoginStatusResponse, ApiError, Void> requestAuthorization(String code) {
        String codeVerifier = loginStorage.store.getString(PreferenceKeys.loginCodeVerifier);
        return loginApi.neo.request(new OpenIdRequest(code, codeVerifier));
    }

    /**
     * Not queued behind stateRestored; polls requestStatus until ready before
     * onAuthorizationResponse decides the step.
     */
    public final Promise<LoginStep, LoginTexts, LoginProgress> authorize(String code) {
        return poll(() -> requestAuthorization(code), loginApi::requestStatus)
                .pipeFail(error -> toAuthorizationError(error))
                .pipe(response -> onAuthorizationResponse(response));
    }

    /**
     * Every API error maps to the same bare LoginTexts.
     */
    private static LoginTexts toAuthorizationError(ApiError error) {
        return new LoginTexts();
    }

    /**
     * A null next step is treated as error and rejected. For feedback, progress FEEDBACK is sent
     * before the rejection, which carries the feedback texts. finished hands username and auth
     * token to the credentials login with no stats context and forwards its progress to the
     * caller.
     */
    private Promise<LoginStep, LoginTexts, LoginProgress> onAuthorizationResponse(LoginStatusResponse response) {
        Deferred<LoginStep, LoginTexts, LoginProgress> deferred = deferredFactory.build();
        String nextStep;
        if (response.nextStep == null) {
            nextStep = "error";
        } else {
            nextStep = response.nextStep;
        }
        switch (nextStep) {
            case "feedback": {
                deferred.notifyProgress(LoginProgress.FEEDBACK);
                LoginStatusResponse.Feedback feedback = response.feedback;
                deferred.reject(new LoginTexts(feedback.title, feedback.description, feedback.errorCode,
                        feedback.mainLabel, feedback.linkLabel, feedback.main,
                        feedback.link, feedback.mainStatsLabel, feedback.linkStatsLabel, feedback.statsAction));
                break;
            }
            case "finished":
                loginPromise = credentialsLoginService.login(
                        new com.elrefen.messenger.global.login.domain.AccessCredentials(response.username, response.authToken), null)
                        .onDone(session -> onAuthorizedLogin(deferred, response, session))
                        .onProgress(deferred::notifyProgress)
                        .onFail(error -> onAuthorizedLoginFailed(deferred, error));
                break;
            default:
                rejectAuthorization(deferred);
                break;
        }
        return deferred;
    }

    private void onAuthorizedLogin(Deferred deferred, LoginStatusResponse response, kotlin.Unit session) {
        // After a successful credential login the state is cleared before accounts are reloaded.
        clear().onDone(unused -> updateAccounts(deferred, response, unused));
    }

    private void onAuthorizedLoginFailed(Deferred deferred, ElrefenLoginError error) {
        rejectAuthorization(deferred);
    }

    /**
     * In escalation mode the escalation accounts are also reloaded, and the step is reported only
     * after that succeeds; in any other mode the step resolves at once.
     */
    private void onAccountsUpdated(Deferred deferred, LoginStepType type, String detail, Void unused) {
        if (loginMode == LoginMode.ESCALATION) {
            AccountRepository updater = this.escalationAccountsUpdater;
            Deferred<Void, Exception, Void> accountsDeferred = deferredFactory.build();
            Promise accounts = updater.loadAccountsAsync();
            // The subscription callbacks are bridged into a deferred; a failure becomes an
            // Exception whose message is the failure's string form.
            PromiseExtensions.subscribe(accounts, CallbackThread.Mode.Caller.INSTANCE,
                    (Function1) loaded -> accountsDeferred.resolve(null),
                    (Function1) failure -> accountsDeferred.reject(new Exception(String.valueOf(failure))));
            accountsDeferred.onDone(result -> resolveStep(deferred, type, detail, result))
                    .onFail(error -> onEscalationFailed(deferred, error));
            return;
        }
        deferred.resolve(new LoginStep(type, detail));
    }

    private static void resolveStep(Deferred deferred, LoginStepType type, String detail, Void unused) {
        deferred.resolve(new LoginStep(type, detail));
    }

    private void onEscalationFailed(Deferred deferred, Exception error) {
        rejectAuthorization(deferred);
    }

    private void onAccountsUpdateFailed(Deferred deferred, Exception error) {
        rejectAuthorization(deferred);
    }

    /**
     * Failed authorization paths end here with empty texts; only feedback rejects with its own
     * texts.
     */
    private static void rejectAuthorization(Deferred<LoginStep, LoginTexts, LoginProgress> deferred) {
        deferred.reject(new LoginTexts());
    }

    // Sends the request and keeps polling until the response is ready
    private <R extends LoginStatusBase> Promise<R, ApiError, Void> poll(Producer<Promise<R, ApiError, Void>> request,
            ValueTransformer<String, Promise<R, ApiError, Void>> pollRequest) {
        // The first request is retried up to three times on connectivity loss; a ready first
        // response resolves without any status request.
        Deferred<R, ApiError, Void> deferred = deferredFactory.build();
        retry(request, 3)
                .onDone(response -> onPollResponse(pollRequest, deferred, response))
                .onFail(deferred::reject);
        return deferred;
    }

    private <R extends LoginStatusBase> void onPollResponse(ValueTransformer<String, Promise<R, ApiError, Void>> pollRequest,
            Deferred<R, ApiError, Void> deferred, R response) {
        handlePollResponse(response, pollRequest, deferred);
    }

    /**
     * No cap on polling rounds: each not-ready response schedules another status request until one
     * is ready or a request fails.
     */
    private <R extends LoginStatusBase> void handlePollResponse(R response,
            ValueTransformer<String, Promise<R, ApiError, Void>> pollRequest, Deferred<R, ApiError, Void> deferred) {
        if (response.isReady()) {
            deferred.resolve(response);
            return;
        }
        // The server's delay is used as given; without one, -1 is passed to withDelay.
        long delay = (Long) response.getDelay().orElse(-1L);
        jobScheduler.postRunnable(JobConfig.DEFAULT.withDelay(delay), () -> pollAgain(pollRequest, response, deferred));
    }

    private static <R extends LoginStatusBase> Promise<R, ApiError, Void> requestPoll(
            ValueTransformer<String, Promise<R, ApiError, Void>> pollRequest, R response) {
        // Each status call uses the session token of the previous response, so a token change
        // during polling is followed.
        return pollRequest.execute(response.getSessionToken());
    }

    private <R extends LoginStatusBase> Promise pollAgain(ValueTransformer<String, Promise<R, ApiError, Void>> pollRequest,
            R response, Deferred<R, ApiError, Void> deferred) {
        return retry(() -> requestPoll(pollRequest, response), 3)
                .onDone(next -> onRepeatedPollResponse(pollRequest, deferred, next))
                .onFail(deferred::reject);
    }

    private <R extends LoginStatusBase> void onRepeatedPollResponse(
            ValueTransformer<String, Promise<R, ApiError, Void>> pollRequest, Deferred<R, ApiError, Void> deferred,
            R response) {
        handlePollResponse(response, pollRequest, deferred);
    }

    // Repeats the request while it fails for lack of connection, up to the given number of attempts
    private <R> Promise<R, ApiError, Void> retry(Producer<Promise<R, ApiError, Void>> request, int attempts) {
        // Example with attempts 3: connectivity failures lead to calls with 2 and then 1
        // remaining, so the request runs at most three times; any other error, or the third
        // connectivity failure, rejects with that error.
        return request.execute().pipeFailAll(error -> retryOnNoConnection(attempts, request, error));
    }

    private Promise retryOnNoConnection(int attempts, Producer request, ApiError error) {
        int remaining = attempts - 1;
        if (error instanceof ConnectivityApiError && remaining > 0) {
            return retry(request, remaining);
        }
        return deferredFactory.build().reject(error);
    }

    /**
     * Reads stateRestored at call time and runs the request only after it resolves, so calls made
     * before a restore finishes wait instead of reading empty fields.
     */
    private <D, F, P> Promise<D, F, P> afterStateRestored(Producer<Promise<D, F, P>> request) {
        return stateRestored.pipe(unused -> runAfterRestore(request, unused));
    }

    private static Promise runAfterRestore(Producer request, Void unused) {
        return (Promise) request.execute();
    }

    public final void restoreState() {
        // A settled deferred is replaced so later calls wait for the fresh load; a pending one is
        // kept so calls already waiting on it are released by this load.
        if (!stateRestored.isPending()) {
            stateRestored = deferredFactory.build();
        }
        jobScheduler.postRunnable(JobConfig.RESTORE, () -> {
            loadState();
        });
    }

    /**
     * Fields are assigned in order as they are read; if one read throws, later fields keep their
     * previous values. finally resolves stateRestored in every case, so queued calls are not left
     * blocked.
     */
    private void loadState() {
        try {
            msisdn = loginStorage.store.getString(PreferenceKeys.loginMsisdn);
            sessionId = loginStorage.store.getString(PreferenceKeys.loginSessionId);
            CodeConfigDto storedCodeConfig = loginStorage.store.getObject(PreferenceKeys.loginCodeConfig,
                    CodeConfigDto.class);
            codeConfig = storedCodeConfig != null ? CodeConfigFromDtoMapper.toCodeConfig(storedCodeConfig) : null;
            // The CountryCodeListToken type token lets the stored generic list be read back.
            List list = (List) loginStorage.store.getObject(PreferenceKeys.loginOptions,
                    new CountryCodeListToken(loginStorage).getType());
            // Stored DTOs are mapped back to models and copied into an ArrayList; a missing key
            // leaves loginOptions null, so loadLoginOptions refetches.
            loginOptions = list != null ? new ArrayList<>(loginStorage.countryCodeToModelMapper.mapAll(list)) : null;
            CodeConstraintsDto storedSignUpConfig = loginStorage.store.getObject(PreferenceKeys.loginSignUpConfig,
                    CodeConstraintsDto.class);
            signUpConfig = storedSignUpConfig != null ? CodeConstraintsFromDtoMapper.toConstraints(storedSignUpConfig) : null;
            termsUrl = loginStorage.store.getString(PreferenceKeys.loginTermsUrl);
            privacyPolicyUrl = loginStorage.store.getString(PreferenceKeys.loginPrivacyPolicyUrl);
        } catch (Exception e) {
            Logger.i("LoginRepository", e.getMessage(), e);
        } finally {
            stateRestored.resolve(null);
        }
        Logger.i("LoginRepository", "State restored");
    }

    /**
     * Runs on the job scheduler with JobConfig.CLEANUP; a failure of that job has its failure
     * value replaced by null.
     */
    public final Promise<Void, Void, Void> clear() {
        return jobScheduler.postRunnable(JobConfig.CLEANUP, () -> {
            clearState();
        }).pipeFail(error -> ignoreFailure(error));
    }

    /**
     * Empties the cached session fields, each stored key this class writes, the code config key
     * and the saved value; loginMode and the stored openIdFlowLoginMode are left as they are.
     * stateRestored becomes a resolved deferred, so later calls run without a restore.
     */
    private void clearState() {
        msisdn = null;
        loginOptions = null;
        signUpConfig = null;
        codeConfig = null;
        sessionId = null;
        termsUrl = null;
        privacyPolicyUrl = null;
        loginStorage.store.remove(PreferenceKeys.loginOptions);
        loginStorage.store.remove(PreferenceKeys.loginSessionId);
        loginStorage.store.remove(PreferenceKeys.loginMsisdn);
        loginStorage.store.remove(PreferenceKeys.loginCodeConfig);
        loginStorage.store.remove(PreferenceKeys.loginSignUpConfig);
        loginStorage.store.remove(PreferenceKeys.loginStatsToken);
        loginStorage.store.remove(PreferenceKeys.loginType);
        loginStorage.store.remove(PreferenceKeys.loginSignedUp);
        loginStorage.store.remove(PreferenceKeys.loginTermsUrl);
        loginStorage.store.remove(PreferenceKeys.loginPrivacyPolicyUrl);
        loginStorage.store.remove(PreferenceKeys.loginCodeVerifier);
        loginStorage.clearSavedValue();
        stateRestored = deferredFactory.build();
        stateRestored.resolve(null);
    }

    public final Optional<LoginMode> getStoredLoginMode() {
        // Reads openIdFlowLoginMode, a key this class neither writes nor removes.
        return LoginMode.fromString(loginStorage.store.getString(PreferenceKeys.openIdFlowLoginMode));
    }

    /**
     * The step type is fixed from loginMode here and afterLoginUrl becomes the step's detail;
     * accounts are reloaded through the login updater first, and a failure rejects the
     * authorization.
     */
    private void updateAccounts(Deferred deferred, LoginStatusResponse response, Void unused) {
        String detail = response.afterLoginUrl;
        LoginStepType type = this.loginMode == LoginMode.ESCALATION ? LoginStepType.ESCALATION : LoginStepType.MAIN;
        AccountRepository updater = this.loginAccountsUpdater;
        Deferred<Void, Exception, Void> accountsDeferred = deferredFactory.build();
        Promise accounts = updater.loadAccountsAsync();
        PromiseExtensions.subscribe(accounts, CallbackThread.Mode.Caller.INSTANCE,
                (Function1) loaded -> accountsDeferred.resolve(null),
                (Function1) failure -> accountsDeferred.reject(new Exception(String.valueOf(failure))));
        accountsDeferred.onDone(result -> onAccountsUpdated(deferred, type, detail, result))
                .onFail(error -> onAccountsUpdateFailed(deferred, error));
    }

    private void onAutoDetectionLoginResponse(Deferred deferred, LoginResponse response) {
        try {
            // Saved first so the credential login can read the login type. signUp goes to SIGN_UP
            // with the new session; credentials are tracked as auto-login success and logged in;
            // anything else falls back to LOGIN_PHONE. Only an exception rejects, with
            // InitLoginError.UNKNOWN.
            saveLoginType(StatsContext.LoginType.AutoDetection);
            if ("signUp".equalsIgnoreCase(response.nextStep)) {
                saveSignUpConfig(response.config);
                saveSessionId(response.sessionToken);
                deferred.resolve(new LoginStep(LoginStepType.SIGN_UP));
                return;
            }
            if (response.username != null && response.longLiveToken != null) {
                getStatsId().onDone(loginTracker::trackAutologinSuccess);
                loginWithCredentials(response.username, response.longLiveToken, deferred)
                        .onFail(error -> onAutoDetectionCredentialsFailed(deferred, error));
                return;
            }
            deferred.resolve(new LoginStep(LoginStepType.LOGIN_PHONE));
        } catch (Exception e) {
            Logger.e("LoginRepository", e.getMessage(), e);
            deferred.reject(InitLoginError.UNKNOWN);
        }
    }

    /**
     * Without both username and long-lived token the sign-up rejects with UNKNOWN; otherwise the
     * bookkeeping callback runs before the credential login, whose success resolves MAIN.
     */
    private Promise onSignUpResponse(ValueTransformer<SignUpResponse, Void> onSignedUp, SignUpResponse response) {
        Deferred deferred = deferredFactory.build();
        if (response.username != null && response.longLiveToken != null) {
            onSignedUp.execute(response);
            loginWithCredentials(response.username, response.longLiveToken, deferred)
                    .onFail(error -> onSignUpCredentialsFailed(deferred, error));
        } else {
            deferred.reject(SignUpError.UNKNOWN);
        }
        return deferred;
    }

    /**
     * Drops the failure value so the cleanup promise's failure type becomes Void.
     */
    private static Void ignoreFailure(Throwable error) {
        return null;
    }

    /**
     * Drops the API error so loadLoginOptions fails with a null value.
     */
    private static Void ignoreApiError(ApiError error) {
        return null;
    }
}
