package unnamed;

import com.elrefen.messenger.voip.network.operation.response.TooltipDTO;

/**
 * The onboarding section of the VoIP flags.
 */
public final class OnboardingConfig {
    public TooltipDTO tooltip;
}
