/*
 * Runs phone number verification against the Neo request client in three stages: fetching country
 * codes, requesting a code challenge, and verifying the entered code. Each public method creates a
 * Deferred2, starts a chain of asynchronous calls and returns the Deferred2 at once; the private
 * callbacks later resolve or reject it. accountManager.hasSettings() chooses the path: with
 * settings, the legacy registration requests are used; without them, the global requests that
 * carry a session token are used. VerificationSessionStore holds the state shared between the
 * stages. On the path without settings, getCountryCodes must store a token before requestChallenge
 * runs, or the challenge fails with NO_SESSION_TOKEN_FOUND.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.security.DigestUtils;
import com.elrefen.commons.util.persistence.ValueNotFound;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.SessionTokenNotFoundException;
import com.elrefen.messenger.verifyphone.domain.ChallengeError;
import com.elrefen.messenger.verifyphone.domain.VerifyPhoneNumberError;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PhoneVerificationRepository {

  private final NeoHolder neoHolder;
  private final DeferredFactory deferredFactory;
  private final VerificationSessionStore sessionStore;
  private final CountryCodeMapper countryCodeMapper;
  private final ActiveAccountManager accountManager;
  /**
   * Used only to log a breadcrumb and an event around the session token during verification.
   */
  private final BugsnagClient crashReporter;

  public PhoneVerificationRepository(NeoHolder neoHolder, DeferredFactory deferredFactory,
      VerificationSessionStore sessionStore,
      CountryCodeMapper countryCodeMapper,
      ActiveAccountManager accountManager, BugsnagClient crashReporter) {
    this.neoHolder = neoHolder;
    this.deferredFactory = deferredFactory;
    this.sessionStore = sessionStore;
    this.countryCodeMapper = countryCodeMapper;
    this.accountManager = accountManager;
    this.crashReporter = crashReporter;
  }

  /**
   * Starts a new registration: it wipes the stored session, then fetches the codes. It resolves
   * with the mapped codes, or rejects with an Exception whose message names the stage that failed.
   */
  public Promise<Collection<CountryCodeModel>, Exception, Void> getCountryCodes() {
    final Deferred2<Collection<CountryCodeModel>, Exception, Void> deferred = deferredFactory.create();
    // Clearing comes first, so the challenge and token from an earlier attempt are gone before a
    // new token is written. The server is contacted only after the clear completes.
    sessionStore.clearSession()
      .onDone(clean -> initRegistration(deferred, clean))
      .onFail(throwable -> rejectSessionReset(deferred, throwable));
    return deferred;
  }

  private static void rejectSessionReset(Deferred2<Collection<CountryCodeModel>, Exception, Void> deferred,
                                  Throwable throwable) {
    deferred.reject(new Exception("Error resetting the session token", throwable));
  }

  private void initRegistration(Deferred2<Collection<CountryCodeModel>, Exception, Void> deferred,
                                Void clean) {
    // With account settings, the plain country-code request is used. Otherwise
    // InitRegistrationRequest also returns the registration session token that the later global
    // requests send.
    if (accountManager.hasSettings()) {
      neoHolder
        .neo
        .request(new GetAvailableCountryCodesRequest())
        .onDone(response -> onCountryCodesResponse(deferred, response))
        .onFail(error -> onCountryCodesError(deferred, error));
    } else {
      neoHolder
        .neo
        .request(new InitRegistrationRequest())
        .onDone(response -> onInitRegistrationResponse(deferred, response))
        .onFail(error -> onInitRegistrationError(deferred, error));
    }
  }

  private void onInitRegistrationResponse(Deferred2<Collection<CountryCodeModel>, Exception, Void> deferred,
                                          InitRegistrationResponse response) {
    // The token is saved before the codes are resolved, so a caller that goes straight on to
    // requestChallenge finds it in storage.
    sessionStore.keyValueStorage.putStringAsync(PreferenceKeys.phoneVerificationSessionToken,
      response.registrationSessionToken)
      .onDone(clean -> onInitRegistrationStored(response, deferred, clean))
      .onFail(error -> rejectStoreSession(deferred, error));
  }

  /**
   * The Void failure value carries no detail, so this rejection has no cause attached.
   */
  private static void rejectStoreSession(Deferred2<Collection<CountryCodeModel>, Exception, Void> deferred,
                                  Void v) {
    deferred.reject(new Exception("Error storing the session token"));
  }

  /**
   * The ApiError detail is dropped; every init failure reaches the caller as the same generic
   * country-code error.
   */
  private void onInitRegistrationError(Deferred2<Collection<CountryCodeModel>, Exception, Void> deferred,
                                       ApiError error) {
    rejectCountryCodes(deferred);
  }

  private void onInitRegistrationStored(InitRegistrationResponse response,
                                        Deferred2<Collection<CountryCodeModel>, Exception, Void> deferred,
                                        Void clean) {
    // Ends the same way as onCountryCodesResponse: it stores the help URL for getHelpUrl, then
    // resolves or rejects on the codes.
    sessionStore.setHelpUrl(response.helpUrl);
    resolveCountryCodes(response.codes, deferred);
  }

  private void onCountryCodesResponse(Deferred2<Collection<CountryCodeModel>, Exception, Void> deferred,
                                      GetAvailableCountryCodesResponse response) {
    sessionStore.setHelpUrl(response.helpUrl);
    resolveCountryCodes(response.codes, deferred);
  }

  private void resolveCountryCodes(List<CountryCode> codes,
      Deferred2<Collection<CountryCodeModel>, Exception, Void> deferred) {
    // An empty list counts as a failure instead of a result; for example, zero codes rejects with
    // "Error getting country codes".
    if (codes.size() > 0) {
      deferred.resolve(countryCodeMapper.mapAll(codes));
    } else {
      rejectCountryCodes(deferred);
    }
  }

  private void onCountryCodesError(Deferred2<Collection<CountryCodeModel>, Exception, Void> deferred,
                                   ApiError error) {
    rejectCountryCodes(deferred);
  }

  /**
   * Shared by both request failures and the empty-list case, so the caller cannot tell these three
   * failures apart.
   */
  private static void rejectCountryCodes(Deferred2<Collection<CountryCodeModel>, Exception, Void> deferred) {
    deferred.reject(new RuntimeException("Error getting country codes"));
  }

  /**
   * Asks the server to send a code. It resolves with the current and next delivery modes only
   * after the challenge has been stored, and otherwise rejects with a ChallengeError.
   */
  public Promise<DeliveryInfo, ChallengeError, Void> requestChallenge(String phoneNumber,
      boolean forceVerification) {
    Deferred2<DeliveryInfo, ChallengeError, Void> deferred = deferredFactory.create();
    // The legacy path sends the number directly. The global path first loads the token saved by
    // getCountryCodes and rejects with NO_SESSION_TOKEN_FOUND if it cannot be read.
    boolean hasSettings = accountManager.hasSettings();
    if (hasSettings) {
      neoHolder
        .neo
        .request(new RegistrationChallengePhoneNumberRequest(phoneNumber, forceVerification))
        .onDone(response -> onChallengeResponse(deferred, response))
        .onFail(error -> onChallengeApiError(deferred, error));
    } else {
      sessionStore.getSessionToken()
        .onDone(sessionToken -> requestGlobalChallenge(phoneNumber, forceVerification, deferred, sessionToken))
        .onFail(exception -> rejectNoSessionToken(deferred, exception));
    }
    return deferred;
  }

  private static void rejectNoSessionToken(Deferred2<DeliveryInfo, ChallengeError, Void> deferred,
                                    SessionTokenNotFoundException exception) {
    deferred.reject(ChallengeError.NO_SESSION_TOKEN_FOUND);
  }

  private void requestGlobalChallenge(String phoneNumber, boolean forceVerification,
      Deferred2<DeliveryInfo, ChallengeError, Void> deferred, String sessionToken) {
    neoHolder
      .neo
      .request(new GlobalRegistrationChallengePhoneNumberRequest(sessionToken, phoneNumber,
        forceVerification))
      .onDone(response -> onGlobalChallengeResponse(sessionToken, deferred, response))
      .onFail(error -> onGlobalChallengeError(deferred, error));
  }

  /**
   * The session token is kept with the challenge so that verify can send it back in
   * VerifyPhoneNumberRequest.
   */
  private void onGlobalChallengeResponse(String sessionToken, Deferred2<DeliveryInfo, ChallengeError, Void> deferred,
                                         GlobalRegistrationChallengePhoneNumberResponse response) {
    ChallengeData challengeData = new ChallengeData(sessionToken, response.challenge,
        response.seed, response.timestamp);
    DeliveryInfo deliveryInfo =
        new DeliveryInfo(response.currentDelivery, response.nextDelivery);
    storeAndResolve(challengeData, deliveryInfo, deferred);
  }

  private void onGlobalChallengeError(Deferred2<DeliveryInfo, ChallengeError, Void> deferred,
                               ApiError error) {
    rejectWithChallengeError(error, deferred);
  }

  private void onChallengeResponse(Deferred2<DeliveryInfo, ChallengeError, Void> deferred,
                                   RegistrationChallengePhoneNumberResponse response) {
    // Passes null for the token, because the legacy verify request does not carry one.
    ChallengeData challengeData = new ChallengeData(null, response.challenge,
        response.seed, response.timestamp);
    DeliveryInfo deliveryInfo =
        new DeliveryInfo(response.currentDelivery, response.nextDelivery);
    storeAndResolve(challengeData, deliveryInfo, deferred);
  }

  private void onChallengeApiError(Deferred2<DeliveryInfo, ChallengeError, Void> deferred,
                            ApiError error) {
    rejectWithChallengeError(error, deferred);
  }

  /**
   * Delivery info reaches the caller only once the challenge is persisted, because
   * verifyPhoneNumber reads it back from the store. A failed write becomes GENERIC_ERROR.
   */
  private void storeAndResolve(ChallengeData challengeData, DeliveryInfo deliveryInfo,
      Deferred2<DeliveryInfo, ChallengeError, Void> deferred) {
    sessionStore.storeSession(challengeData)
      .onDone(clean -> resolveChallenge(deferred, deliveryInfo, clean))
      .onFail(error -> rejectChallengeStore(deferred, error));
  }

  private static void resolveChallenge(Deferred2<DeliveryInfo, ChallengeError, Void> deferred,
      DeliveryInfo deliveryInfo,
      Void clean) {
    deferred.resolve(deliveryInfo);
  }

  private static void rejectChallengeStore(Deferred2<DeliveryInfo, ChallengeError, Void> deferred,
                                    Throwable error) {
    deferred.reject(ChallengeError.GENERIC_ERROR);
  }

  /**
   * Maps a server failure to a ChallengeError. Connectivity failures become CONNECTION_ERROR,
   * coded failures are looked up by their code, and any other ApiError stays GENERIC_ERROR. For
   * example, a CodedApiError with code -402 gives RETRY_TOMORROW, while code 7 falls to the
   * default and gives GENERIC_ERROR.
   */
  private static void rejectWithChallengeError(ApiError error,
      Deferred2<DeliveryInfo,ChallengeError, Void> deferred) {
    ChallengeError challengeError = ChallengeError.GENERIC_ERROR;
    if (error instanceof ConnectivityApiError) {
      challengeError = ChallengeError.CONNECTION_ERROR;
    } else if (error instanceof CodedApiError) {
      int errorCode = ((CodedApiError) error).code;
      switch (errorCode) {
        case -204: {
          challengeError = ChallengeError.MSISDN_MALFORMED;
          break;
        }
        case -201:
        case -401:
        case -402: {
          challengeError = ChallengeError.RETRY_TOMORROW;
          break;
        }
        case -301: {
          challengeError = ChallengeError.MSISDN_ALREADY_VERIFIED_HARD;
          break;
        }
        case 53: {
          challengeError = ChallengeError.MSISDN_ALREADY_VERIFIED_SOFT;
          break;
        }
        case -302: {
          challengeError = ChallengeError.MSISDN_INVALID_REGION;
          break;
        }
        default: {
          challengeError = ChallengeError.GENERIC_ERROR;
          break;
        }
      }
    }
    deferred.reject(challengeError);
  }

  /**
   * Checks the user's code against the stored challenge. It resolves with the token on the global
   * path, or with an empty optional on the legacy path, and clears the session first. If no
   * challenge session can be read, it rejects with GENERIC_ERROR.
   */
  public Promise<Optional<String>, VerifyPhoneNumberError, Void> verifyPhoneNumber(String phoneNumber,
      String verificationCode) {
    Deferred2<Optional<String>, VerifyPhoneNumberError, Void> deferred = deferredFactory.create();
    sessionStore.getChallengeSession()
      .onDone(challenge -> verify(phoneNumber, verificationCode, deferred, challenge))
      .onFail(throwable -> rejectVerifyNumber(deferred, throwable));
    return deferred;
  }

  private static void rejectVerifyNumber(Deferred2<Optional<String>, VerifyPhoneNumberError, Void> deferred,
                                  Throwable throwable) {
    deferred.reject(VerifyPhoneNumberError.GENERIC_ERROR);
  }

  private void onLegacyVerifyError(Deferred2<Optional<String>, VerifyPhoneNumberError, Void> deferred,
                                   ApiError error) {
    rejectVerifyNumberError(error, deferred);
  }

  private void onVerifyNumberResponse(Deferred2<Optional<String>, VerifyPhoneNumberError, Void> deferred,
                                      EmptyApiResult response) {
    clearSessionAndResolve(null, deferred);
  }

  private void onVerifyNumberError(Deferred2<Optional<String>, VerifyPhoneNumberError, Void> deferred,
                                   ApiError apiError) {
    rejectVerifyNumberError(apiError, deferred);
  }

  /**
   * The same numbers map differently here than in rejectWithChallengeError: -301 is INVALID_CODE
   * and -401 is TOO_MANY_INVALID_CODE, so the two tables must stay separate.
   */
  private static void rejectVerifyNumberError(ApiError apiError,
                                              Deferred2<Optional<String>, VerifyPhoneNumberError, Void> deferred) {
    VerifyPhoneNumberError error = VerifyPhoneNumberError.GENERIC_ERROR;
    if (apiError instanceof ConnectivityApiError) {
      error = VerifyPhoneNumberError.CONNECTION_ERROR;
    } else if (apiError instanceof CodedApiError) {
      int errorCode = ((CodedApiError) apiError).code;
      switch (errorCode) {
        case -301: {
          error = VerifyPhoneNumberError.INVALID_CODE;
          break;
        }
        case -401: {
          error = VerifyPhoneNumberError.TOO_MANY_INVALID_CODE;
          break;
        }
        default: {
          error = VerifyPhoneNumberError.GENERIC_ERROR;
          break;
        }
      }
    }
    deferred.reject(error);
  }

  private void onVerifySuccess(ChallengeData challenge,
                               Deferred2<Optional<String>, VerifyPhoneNumberError, Void> deferred,
                               EmptyApiResult response) {
    Map<String, String> params = new HashMap<>();
    // The token itself is a credential and is not sent to the tracker
    params.put("sessionToken", "redacted");
    crashReporter.logEvent("SessionToken in PhoneVerificationRepository::verifyPhoneNumber sucess", params);
    // Only reached after verify has checked that optionalToken is present before sending the
    // request.
    clearSessionAndResolve(challenge.optionalToken.get(), deferred);
  }

  private void verify(String phoneNumber, String verificationCode,
                      Deferred2<Optional<String>, VerifyPhoneNumberError, Void> deferred,
                      ChallengeData challenge) {
    // The request carries a lower-case MD5 digest of the stored challenge followed by the entered
    // code. For example, challenge "abc" with code "1234" hashes the string "abc1234".
    String digest = DigestUtils.md5(challenge.challenge + verificationCode, DigestUtils.OutputCase.LOWERCASE);
    if (accountManager.hasSettings()) {
      neoHolder
        .neo
        .request(
          new RegistrationVerifyPhoneNumberRequest(phoneNumber, digest, challenge.timestamp,
            challenge.seed))
        .onDone(response -> onVerifyNumberResponse(deferred, response))
        .onFail(error -> onLegacyVerifyError(deferred, error));
    } else {
      // The global path needs the token that was saved with the challenge. Without it, the server
      // is not contacted and NO_SESSION_TOKEN_FOUND is returned.
      if (challenge.optionalToken.isPresent()) {
        crashReporter.log("SessionToken is present in PhoneVerificationRepository::verifyPhoneNumber");
        neoHolder
          .neo
          .request(
            new VerifyPhoneNumberRequest(challenge.optionalToken.get(), phoneNumber, digest,
              challenge.timestamp, challenge.seed))
          .onDone(response -> onVerifySuccess(challenge, deferred, response))
          .onFail(error -> onVerifyNumberError(deferred, error));
      } else {
        deferred.reject(VerifyPhoneNumberError.NO_SESSION_TOKEN_FOUND);
      }
    }
  }

  /**
   * onAlways resolves whether or not the clear succeeds, so a failed clear cannot turn an accepted
   * code into a failure.
   */
  private void clearSessionAndResolve(String token,
                                      Deferred2<Optional<String>, VerifyPhoneNumberError, Void> deferred) {
    sessionStore.clearSession()
      .onAlways((state, result, reason) -> resolveOptional(deferred, token, state, result, reason));
  }

  /**
   * A null token from the legacy path becomes an empty Optional; the state, result and reason of
   * the clear are ignored.
   */
  private static void resolveOptional(Deferred2<Optional<String>, VerifyPhoneNumberError, Void> deferred,
                               String token,
                               Promise.State state, Void result, Throwable reason) {
    deferred.resolve(Optional.ofNullable(token));
  }

  /**
   * Reads the help URL saved during the country-code stage. A missing value becomes a failure with
   * a null Void, so callers learn only that no URL exists.
   */
  public Promise<String, Void, Void> getHelpUrl() {
    return sessionStore.keyValueStorage.getStringAsync(PreferenceKeys.phoneVerificationHelpUrl)
        .pipeFail(error -> voidError(error));
  }

  private static Void voidError(ValueNotFound error) {
    return null; // not found
  }
}
