/*
 * Callback the call-onboarding presenter uses to have its screen display the call tooltip.
 */
package unnamed;

public interface MainNavigationCallOnboardingView {
    void showCallTooltip();
}
