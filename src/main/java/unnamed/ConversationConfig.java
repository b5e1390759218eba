package unnamed;

// Represents the configuration of a conversation session, including status and preferences
public final class ConversationConfig {

    /**
     * Fields are public and set directly by ConfigReader; countryCode has no getter here.
     */
    public boolean enabled;
    
    public boolean voiceEnabled;
    
    public int version;
    
    public String countryCode;
    
    public String localeTag;
    
    public String botId;

    /** The assistant's onboarding is still to be shown; MarkOnboardingAsSeen clears it. */
    public boolean onboardingPending;

    public ConversationConfig() {}

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean getVoiceEnabled() {
        return this.voiceEnabled;
    }

    public final String getBotId() {
        return this.botId;
    }

    public final int getVersion() {
        return this.version;
    }

    /**
     * Returns this, so a version change can be chained onto other calls.
     */
    public final ConversationConfig setVersion(int m) {
        this.version = m;
        return this;
    }

    public final String getLocaleTag() {
        return this.localeTag;
    }
}
