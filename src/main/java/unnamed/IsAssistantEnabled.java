/*
 * Decides whether the assistant is on: an ENABLE_ASSISTANT tweak value wins outright, and without
 * one both the loaded config's enabled flag and the assistant flag must be true.
 */
package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

public final class IsAssistantEnabled {

    private final AssistantFlags assistantFlags;
    private final ConfigReader getAssistantConfig;
    private final TweakRepository tweakRepository;

    public IsAssistantEnabled(AssistantFlags assistantFlags, ConfigReader getAssistantConfig, TweakRepository tweakRepository) {
        this.assistantFlags = assistantFlags;
        this.getAssistantConfig = getAssistantConfig;
        this.tweakRepository = tweakRepository;
    }

    public final boolean invoke() {
        // orElse evaluates its argument first, so the config is loaded and the flag read even when
        // the tweak is present.
        Object value = this.tweakRepository.getOptional(TweakId.ENABLE_ASSISTANT).orElse((this.getAssistantConfig.loadConfig().isEnabled() && this.assistantFlags.isAssistantEnabled()));
        // The tweak's stored value must be a Boolean for this cast to succeed.
        return (Boolean) value;
    }

}
