package unnamed;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.deferred.Promise;

/**
 * The onboarding wizard on the main screen, as OnboardingNavigationPresenter drives it: a bubble
 * over the tabs with a page's title, description, index ("2/5") and two actions, the primary one
 * going on and the secondary one going back. The calls with a body here are ignored by the empty
 * navigator.
 */
public interface MainNavigationOnboardingView {

  default void showOnboardingWizard(boolean withAnimation) {}

  default void hideOnboardingWizard() {}

  default void selectSection(Section section) {}

  /** The account section loads the url; null when there is none to load it. */
  default Promise<Void, Void, Void> loadUrl(String url) {
    return null;
  }

  default void setTitle(String title) {}

  default void setDescription(String description) {}

  default void setPageIndex(String index) {}

  default void showPageIndex() {}

  default void hidePageIndex() {}

  /** A page's content is shown: the title carries no error icon. */
  default void showPageContent() {}

  /** The error page: the title carries its icon. */
  default void showErrorState() {}

  default void setPrimaryActionText(String text) {}

  default void setSecondaryActionText(String text) {}

  default void hidePrimaryAction() {}

  default void hideSecondaryAction() {}

  default void showPrimaryAction() {}

  default void showSecondaryAction() {}
}
