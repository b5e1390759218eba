/*
 * Holds the content of one onboarding account wizard page. Title and description are plain
 * strings, subtitle and footnote are Optionals so their absence is explicit, and the page also
 * carries the account flow view section it belongs to; values are taken as given with no null
 * checks.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.onboardingwizard.domain.OnboardingAccountWizardPageFactory;

public final class OnboardingAccountWizardPage {
  private String title;

  private String description;

  private Optional<String> subtitle;

  private Optional<String> footnote;

  /**
   * Unlike the other fields, this one is public and non-final, so callers can replace it directly,
   * and getViewSection returns whatever was last assigned.
   */
  public OnboardingAccountWizardPageFactory.AccountFlowViewSection viewSection;

  public OnboardingAccountWizardPage(String title, String description,
      Optional<String> subtitle, Optional<String> footnote,
      OnboardingAccountWizardPageFactory.AccountFlowViewSection viewSection) {
    this.title = title;
    this.description = description;
    this.subtitle = subtitle;
    this.footnote = footnote;
    this.viewSection = viewSection;
  }

  public final String getTitle() {
    return title;
  }

  public final String getDescription() {
    return description;
  }

  public final Optional<String> getSubtitle() {
    return subtitle;
  }

  public final Optional<String> getFootnote() {
    return footnote;
  }

  public final OnboardingAccountWizardPageFactory.AccountFlowViewSection getViewSection() {
    return viewSection;
  }
}
