/*
 * Immutable login settings that combine the mapped OpenID and SMS auto-fill configs with terms and
 * sign-up URLs.
 */
package unnamed;

public final class LoginSettings {
    public final OpenIdConfig openIdConfig;
    public final SmsAutoFillConfig smsAutoFillConfig;
    public final String termsUrl;
    public final String signUpUrl;

    /**
     * Takes the terms URL before the sign-up URL; the public fields and the two getters give the
     * same values.
     */
    public LoginSettings(OpenIdConfig openIdConfig,
                         SmsAutoFillConfig smsAutoFillConfig, String termsUrl, String signUpUrl) {
        this.openIdConfig = openIdConfig;
        this.smsAutoFillConfig = smsAutoFillConfig;
        this.termsUrl = termsUrl;
        this.signUpUrl = signUpUrl;
    }

    public final OpenIdConfig getOpenIdConfig() {
        return openIdConfig;
    }

    public final SmsAutoFillConfig getSmsAutoFillConfig() {
        return smsAutoFillConfig;
    }
}
