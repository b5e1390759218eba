/*
 * Reports login outcomes under "GlobalLogin", tagging each event with a login type derived from
 * the username and, for failures, a reason. The type is resolved in order: the email validator,
 * then the phone predicate, then an exact match against the social provider names, falling back to
 * USER_INPUT. Event names are made by formatting the SUCCESS or FAILURE template with those
 * values, through an anonymous StatisticsEvent whose toString does the formatting.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.elrefen.statistics.clients.constants.GlobalLoginStatisticsConstants;

import java.util.regex.Pattern;

public final class GlobalLoginStatisticsClient extends StatisticsClientBase {

    private StringValidator emailValidator;
    private StringPredicate phoneNumberValidator;

    public GlobalLoginStatisticsClient(StatisticsApi statisticsApi,
                                       StringValidator emailValidator,
                                       StringPredicate phoneNumberValidator) {
        super(statisticsApi);
        this.emailValidator = emailValidator;
        this.phoneNumberValidator = phoneNumberValidator;
    }

    @Override
    public String getFeature() {
        return "GlobalLogin";
    }

    /**
     * Each failure wrapper fixes only the reason, and the username still decides the login type.
     */
    public void trackInvalidCredentials(String username) {
        trackLoginFailure(username, GlobalLoginStatisticsConstants.LoginReason.INVALID_CREDENTIALS);
    }

    public void trackEmptyUsername(String username) {
        trackLoginFailure(username, GlobalLoginStatisticsConstants.LoginReason.EMPTY_USERNAME);
    }

    public void trackEmptyPassword(String username) {
        trackLoginFailure(username, GlobalLoginStatisticsConstants.LoginReason.EMPTY_PASSWORD);
    }

    public void trackNoEmailProvided(String username) {
        trackLoginFailure(username, GlobalLoginStatisticsConstants.LoginReason.NO_EMAIL_PROVIDED);
    }

    public void trackSocialBadLogin(String username) {
        trackLoginFailure(username, GlobalLoginStatisticsConstants.LoginReason.SOCIAL_BAD_LOGIN);
    }

    public void trackUnknownLoginError(String username) {
        trackLoginFailure(username, GlobalLoginStatisticsConstants.LoginReason.UNKNOWN_ERROR);
    }

    /**
     * Order matters: a username that passes both validators is reported as EMAIL. Example:
     * "google" that fails both validators becomes GOOGLE, while "Google" misses the case-sensitive
     * pattern and becomes USER_INPUT.
     */
    private GlobalLoginStatisticsConstants.LoginType resolveLoginType(String username) {
        if (emailValidator.isValid(username)) {
            return GlobalLoginStatisticsConstants.LoginType.EMAIL;
        } else if (phoneNumberValidator.accepts(username)) {
            return GlobalLoginStatisticsConstants.LoginType.PHONE_NUMBER;
        } else if (isSocialLogin(username)) {
            switch (username) {
                case "facebook":
                    return GlobalLoginStatisticsConstants.LoginType.FACEBOOK;
                case "google":
                    return GlobalLoginStatisticsConstants.LoginType.GOOGLE;
                default:
                    return null;
            }
        }

        return GlobalLoginStatisticsConstants.LoginType.USER_INPUT;
    }

    // The username is a social provider name when it matches one of them exactly
    private boolean isSocialLogin(String username) {
        // Null or empty returns false before any pattern is built, so such a username ends as
        // USER_INPUT unless a validator accepts it.
        if (username == null || username.isEmpty()) {
            return false;
        }

        // Builds the alternation (facebook|google). matches() requires the whole username to equal
        // one name, so "facebook1" is not treated as a social login.
        String pattern = "(" + Stream
                .of("facebook", "google")
                .collect(Collectors.joining("|")) +
                ")";
        return Pattern
                .compile(pattern)
                .matcher(username)
                .matches();
    }

    public void trackLoginSuccess(String username) {
        trackEvent(formatEvent(GlobalLoginStatisticsConstants.Events.SUCCESS, resolveLoginType(username)));
    }

    public void trackLoginFailure(String username, GlobalLoginStatisticsConstants.LoginReason loginReason) {
        trackEvent(formatEvent(GlobalLoginStatisticsConstants.Events.FAILURE, resolveLoginType(username), loginReason));
    }

    /**
     * The template and args are captured, and String.format runs on every toString call, so the
     * name is only produced when read. The args fill the template's specifiers in order: the login
     * type, then the reason for failures.
     */
    private StatisticsEvent formatEvent(StatisticsEvent template, Object... args) {
        return new StatisticsEvent() {
            @Override
            public String toString() {
                return String.format(template.toString(), args);
            }
        };
    }
}
