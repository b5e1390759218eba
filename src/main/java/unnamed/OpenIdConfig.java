/*
 * Domain OpenID settings built by OpenIdConfigMapper: a URL, a return-URL pattern and an
 * exit-confirmation flag. The fields are public and mutable even though getters exist.
 */
package unnamed;

public final class OpenIdConfig {
    public String url;
    public String returnUrlRegEx;
    public boolean showExitConfirmation;

    public OpenIdConfig(String url, String returnUrlRegEx, boolean showExitConfirmation) {
        this.url = url;
        this.returnUrlRegEx = returnUrlRegEx;
        this.showExitConfirmation = showExitConfirmation;
    }

    public final String getUrl() {
        return url;
    }

    public final String getReturnUrlRegEx() {
        return returnUrlRegEx;
    }

    public final boolean isShowExitConfirmation() {
        return showExitConfirmation;
    }
}
