/*
 * Gson model for an onboarding bot configuration; each field is filled from the JSON key in its
 * annotation, and fields whose key is absent keep Java defaults.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class OnboardingBotConfig {
  @SerializedName("notificationCount")
  public int notificationCount;

  /**
   * Read from the isEnabled key, not enabled.
   */
  @SerializedName("isEnabled")
  public boolean enabled;

  @SerializedName("loadOnboardingBot")
  public boolean loadOnboardingBot;

  @SerializedName("onboardingBotCardId")
  public String onboardingBotCardId;

  @SerializedName("multiloginOnboardingBotCardId")
  public String multiloginOnboardingBotCardId;

  @SerializedName("country")
  public String country;

  @SerializedName("interfaceLanguage")
  public String interfaceLanguage;
}
