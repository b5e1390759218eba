/*
 * Reports each step of the login and sign-up flow under the "NovumLogin" feature. Every public
 * track method pairs one event with a private builder that starts from buildBaseProperties. As a
 * result, each event carries the caller's stats token and the installation id read once at
 * construction. A few builders add a provider, an msisdn or login-result keys. All properties are
 * built lazily inside the lambda passed to trackInfo, and a failing put is logged while the partly
 * filled object is still sent.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.global.novum.domain.model.StatsContext;
import com.elrefen.statistics.clients.constants.NovumLoginConstants.Events;

import org.json.JSONException;
import org.json.JSONObject;

public final class NovumLoginStatsClient extends StatisticsClientBase {

  /**
   * This value is reused for every event, so all events from one client share the same
   * installation id.
   */
  private final String installationId;

  public NovumLoginStatsClient(StatisticsApi statisticsApi,
      AndroidDeviceInfo androidDeviceInfo) {

    super(statisticsApi);
    // getDeviceId runs during construction, so any exception it throws surfaces when the client is
    // created, not when an event is tracked.
    installationId = androidDeviceInfo.deviceIdGenerator.getDeviceId();
  }

  /**
   * Like most of the single-argument builders below, this returns only the two base keys, for
   * example {"stats_token": token, "installation_id": id}.
   */
  private JSONObject buildLoginInitProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  /**
   * The lambda captures the final statsToken, so the value passed at call time is the one sent,
   * even if the builder runs later.
   */
  public final void trackLoginInit(final String statsToken) {
    trackInfo(
        Events.LOGIN_INIT,
        () -> buildLoginInitProperties(statsToken)
    );
  }

  private JSONObject buildAutologinSuccessProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  /**
   * Autologin success and failure send different events with identical property sets, so only the
   * event name tells them apart.
   */
  public final void trackAutologinSuccess(final String statsToken) {
    trackInfo(
        Events.LOGIN_AUTOLOGIN_SUCCESS,
        () -> buildAutologinSuccessProperties(statsToken)
    );
  }

  private JSONObject buildAutologinFailureProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  public final void trackAutologinFailure(final String statsToken) {
    trackInfo(
        Events.LOGIN_AUTOLOGIN_FAILURE,
        () -> buildAutologinFailureProperties(statsToken)
    );
  }

  /**
   * The phone number itself is stored under msisdn, next to the base keys.
   */
  public final void trackLoginStartMsisdn(final String statsToken, final String msisdn) {
    trackInfo(
        Events.LOGIN_START_MSISDN,
        () -> buildMsisdnProperties(statsToken, msisdn)
    );
  }

  /**
   * If putting msisdn throws, the error is logged and only the base keys are returned.
   */
  private JSONObject buildMsisdnProperties(String statsToken, String msisdn) {
    JSONObject properties = buildBaseProperties(statsToken);

    try {
      properties.put("msisdn", msisdn);
    } catch (JSONException e) {
      Logger.e("NovumLoginStatisticsClient", "Error generating msisdn key");
    }

    return properties;
  }

  private JSONObject buildMsisdnInvalidProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  /**
   * Invalid msisdn and unexpected operator are reported as separate events, both with only the
   * base keys. Only trackLoginStartMsisdn sends the number itself.
   */
  public final void trackLoginStartMsisdnInvalid(final String statsToken) {
    trackInfo(
        Events.LOGIN_START_MSISDN_INVALID,
        () -> buildMsisdnInvalidProperties(statsToken)
    );
  }

  private JSONObject buildMsisdnOperatorProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  public final void trackLoginStartMsisdnUnexpectedOperator(final String statsToken) {
    trackInfo(
        Events.LOGIN_START_MSISDN_UNEXPECTED_OPERATOR,
        () -> buildMsisdnOperatorProperties(statsToken)
    );
  }

  private JSONObject buildCompleteMsisdnProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  public final void trackLoginCompleteMsisdn(final String statsToken) {
    trackInfo(
        Events.LOGIN_COMPLETE_MSISDN,
        () -> buildCompleteMsisdnProperties(statsToken)
    );
  }

  private JSONObject buildSmsAutoFilledProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  public final void trackSmsCodeAutoFilled(final String statsToken) {
    trackInfo(
        Events.SMS_CODE_AUTO_FILLED,
        () -> buildSmsAutoFilledProperties(statsToken)
    );
  }

  private JSONObject buildResendCodeProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  /**
   * The resend-code and invalid-code events carry only the base keys; the code itself is never
   * included.
   */
  public final void trackLoginResendCode(final String statsToken) {
    trackInfo(
        Events.LOGIN_RESEND_CODE,
        () -> buildResendCodeProperties(statsToken)
    );
  }

  private JSONObject buildInvalidCodeProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  public final void trackLoginInvalidCode(final String statsToken) {
    trackInfo(
        Events.LOGIN_INVALID_CODE,
        () -> buildInvalidCodeProperties(statsToken)
    );
  }

  private JSONObject buildCompleteWithPasswordProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  /**
   * Password login has separate events for the attempt, the success and a wrong password, and all
   * three carry only the base keys.
   */
  public final void trackLoginCompleteWithPassword(final String statsToken) {
    trackInfo(
        Events.LOGIN_COMPLETE_WITH_PASSWORD,
        () -> buildCompleteWithPasswordProperties(statsToken)
    );
  }

  private JSONObject buildCompleteWithPasswordSuccessProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  public final void trackLoginCompleteWithPasswordSuccess(final String statsToken) {
    trackInfo(
        Events.LOGIN_COMPLETE_WITH_PASSWORD_SUCCESS,
        () -> buildCompleteWithPasswordSuccessProperties(statsToken)
    );
  }

  private JSONObject buildWrongPasswordProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  public final void trackLoginWrongPassword(final String statsToken) {
    trackInfo(
        Events.LOGIN_WRONG_PASSWORD,
        () -> buildWrongPasswordProperties(statsToken)
    );
  }

  /**
   * provider goes under the same "provider" key for social login, invalid social OAuth and social
   * sign-up. The three builders therefore produce the same shape and differ only by event.
   */
  public final void trackLoginCompleteWithSocialOauth(final String statsToken,
      final String provider) {
    trackInfo(
        Events.LOGIN_COMPLETE_WITH_SOCIAL_OAUTH,
        () -> buildSocialLoginProperties(statsToken, provider)
    );
  }

  private JSONObject buildSocialLoginProperties(String statsToken, String provider) {
    JSONObject properties = buildBaseProperties(statsToken);

    try {
      properties.put("provider", provider);
    } catch (JSONException e) {
      Logger.e("NovumLoginStatisticsClient", "Error generating social provider key");
    }

    return properties;
  }

  public final void trackInvalidSocialOauth(final String statsToken, final String provider) {
    trackInfo(
        Events.INVALID_SOCIAL_OAUTH,
        () -> buildInvalidSocialProperties(statsToken, provider)
    );
  }

  private JSONObject buildInvalidSocialProperties(String statsToken, String provider) {
    JSONObject properties = buildBaseProperties(statsToken);

    try {
      properties.put("provider", provider);
    } catch (JSONException e) {
      Logger.e("NovumLoginStatisticsClient", "Error generating social provider key");
    }

    return properties;
  }

  private JSONObject buildLeaveNamePasswordProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  public final void trackSignUpLeaveNamePasswordEarly(final String statsToken) {
    trackInfo(
        Events.SIGN_UP_LEAVE_WITHOUT_NAME_AND_PASSWORD,
        () -> buildLeaveNamePasswordProperties(statsToken)
    );
  }

  private JSONObject buildLeaveSurnameProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  public final void trackSignUpLeaveWithoutSurname(final String statsToken) {
    trackInfo(
        Events.SIGN_UP_LEAVE_WITHOUT_SURNAME,
        () -> buildLeaveSurnameProperties(statsToken)
    );
  }

  private JSONObject buildLeavePasswordProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  public final void trackSignUpLeaveWithoutPassword(final String statsToken) {
    trackInfo(
        Events.SIGN_UP_LEAVE_WITHOUT_PASSWORD,
        () -> buildLeavePasswordProperties(statsToken)
    );
  }

  private JSONObject buildLeaveNamePasswordAltProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  public final void trackSignUpLeaveNamePassword(final String statsToken) {
    trackInfo(
        Events.SIGN_UP_LEAVE_WITHOUT_NAME_AND_PASSWORD,
        () -> buildLeaveNamePasswordAltProperties(statsToken)
    );
  }

  private JSONObject buildInvalidNameProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  public final void trackSignUpInvalidName(final String statsToken) {
    trackInfo(
        Events.SIGN_UP_INVALID_NAME,
        () -> buildInvalidNameProperties(statsToken)
    );
  }

  private JSONObject buildInvalidPasswordProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  public final void trackSignUpInvalidPassword(final String statsToken) {
    trackInfo(
        Events.SIGN_UP_INVALID_PASSWORD,
        () -> buildInvalidPasswordProperties(statsToken)
    );
  }

  private JSONObject buildSignUpNamePasswordProperties(String statsToken) {
    return buildBaseProperties(statsToken);
  }

  /**
   * Name-and-password sign-up sends only the base keys, while the social variant below also adds
   * the provider.
   */
  public final void trackSignUpWithNameAndPassword(final String statsToken) {
    trackInfo(
        Events.SIGN_UP_WITH_NAME_AND_PASSWORD,
        () -> buildSignUpNamePasswordProperties(statsToken)
    );
  }

  public final void trackSignUpWithSocialOauth(final String statsToken, final String provider) {
    trackInfo(
        Events.SIGN_UP_WITH_SOCIAL_OAUTH,
        () -> buildSignUpSocialProperties(statsToken, provider)
    );
  }

  private JSONObject buildSignUpSocialProperties(String statsToken, String provider) {
    JSONObject properties = buildBaseProperties(statsToken);

    try {
      properties.put("provider", provider);
    } catch (JSONException e) {
      Logger.e("NovumLoginStatisticsClient", "Error generating social provider key");
    }

    return properties;
  }

  /**
   * Unlike the other methods, this one takes a StatsContext. The stats token for the base keys
   * comes from its detail field rather than from a separate argument.
   */
  public final void trackLoginFinishSuccess(final StatsContext statsContext) {
    trackInfo(
        Events.LOGIN_FINISH_SUCCESS,
        () -> buildLoginFinishProperties(statsContext)
    );
  }

  private JSONObject buildLoginFinishProperties(StatsContext statsContext) {
    JSONObject properties = buildBaseProperties(statsContext.detail);

    try {
      properties.put("user_id", statsContext.userId);
      // loginType is converted with toString, so it must be non-null. A null value throws
      // NullPointerException inside the builder, and the JSONException catch does not handle it.
      properties.put("login_type", statsContext.loginType.toString());
      // The verified flag is reported under the key is_sign_up.
      properties.put("is_sign_up", statsContext.verified);
    } catch (JSONException e) {
      Logger.e("NovumLoginStatisticsClient", "Error generating login finish success properties");
    }

    return properties;
  }

  /**
   * Every builder starts here, writing stats_token and then installation_id. If a put throws, the
   * error is logged and the object is returned with whatever keys were already in it; callers then
   * add their own keys to it.
   */
  private JSONObject buildBaseProperties(String statsToken) {
    JSONObject properties = new JSONObject();

    try {
      properties.put("stats_token", statsToken);
      properties.put("installation_id", installationId);
    } catch (JSONException e) {
      Logger.e("NovumLoginStatisticsClient", "Exception logging an event: "
          + e);
    }

    return properties;
  }

  @Override
  public final String getFeature() {
    return "NovumLogin";
  }
}
