/*
 * Immutable set of ten display strings and identifiers for a login screen; any of them may be
 * null.
 */
package unnamed;

public final class LoginTexts {
    public final String title;
    public final String description;
    public final String tag;
    public final String buttonLabel;
    public final String primaryLabel;
    public final String primaryUrl;
    public final String secondaryUrl;
    public final String primaryIdentifier;
    public final String secondaryIdentifier;
    public final String identifierKey;

    /**
     * Arguments map onto fields in declaration order, and all ten are Strings, so swapping two of
     * them still compiles.
     */
    public LoginTexts(String title, String description, String tag, String buttonLabel, String primaryLabel, String primaryUrl, String secondaryUrl, String primaryIdentifier, String secondaryIdentifier, String identifierKey) {
        this.title = title;
        this.description = description;
        this.tag = tag;
        this.buttonLabel = buttonLabel;
        this.primaryLabel = primaryLabel;
        this.primaryUrl = primaryUrl;
        this.secondaryUrl = secondaryUrl;
        this.primaryIdentifier = primaryIdentifier;
        this.secondaryIdentifier = secondaryIdentifier;
        this.identifierKey = identifierKey;
    }

    /**
     * Builds an instance with every field null.
     */
    public LoginTexts() {
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null);
    }
}
