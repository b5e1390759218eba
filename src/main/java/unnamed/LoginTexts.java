package unnamed;

/**
 * Plain holder for screen texts. Any field may be null.
 */
public final class LoginTexts {
    public final String title;
    public final String description;
    public final String subtitle;
    public final String buttonText;
    public final String alternativeText;
    public final String footerText;
    public final String linkText;
    public final String errorText;
    public final String hintText;
    public final String helpText;

    /**
     * All ten parameters are Strings, so swapping two still compiles. Keep the argument order
     * exactly.
     */
    public LoginTexts(String title, String description, String subtitle, String buttonText, String alternativeText, String footerText, String linkText, String errorText, String hintText, String helpText) {
        this.title = title;
        this.description = description;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.alternativeText = alternativeText;
        this.footerText = footerText;
        this.linkText = linkText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.helpText = helpText;
    }

    /**
     * Leaves every text null, so callers must null-check before display.
     */
    public LoginTexts() {
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null);
    }
}
