package unnamed;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.deferred.Promise;

import java.util.List;

/**
 * The main screen as NavigationPresenter drives it: MainActivity once attached, SectionNavigatorImpl
 * before that and after the activity is gone. The calls with a body here are ignored by that empty
 * navigator.
 */
public interface NavigationView extends MainNavigationCallOnboardingView, MainNavigationOnboardingView {

  void onItemsUpdated(List<SectionNavigationItem> items);

  /** The section's tab is marked selected. */
  void onSectionHidden(Section section);

  /** The section's tab shows its marker. */
  void onSectionEntered(Section section);

  void onSectionExited(Section section);

  /** The account section loads the url. */
  Promise<Void, Void, Void> loadSectionPromise(String url);

  @Override
  default Promise<Void, Void, Void> loadUrl(String url) {
    return loadSectionPromise(url);
  }

  /** The section is shown under its title. */
  default void setSectionTitle(Section section, int title) {}

  default void showBadges() {}

  default void hideBadges() {}

  default void showRatingPrompt() {}

  default void hideSettingsTab() {}

  default void showSettingsIndicator() {}

  @Override
  default void showCallTooltip() {}

  default void notifySectionReselected() {}

  default void showPhonePermissionsMessage() {}

  default void showLocationPermissionMessage() {}

  default void openAssistant() {}

  default void openAssistantWithNotification() {}

  default void openAssistantWithoutNotification() {}

  default void addAccountFragment() {}

  default void openFullscreen() {}
}
