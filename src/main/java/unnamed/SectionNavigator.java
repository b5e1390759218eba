package unnamed;

import com.elrefen.core.navigation.domain.Section;

/**
 * The navigation view with the section navigator's further callbacks; SectionNavigatorImpl, the
 * empty one, implements it.
 */
public interface SectionNavigator extends NavigationView {

  void onNfEvent();

  void onNgEvent();

  void onNhEvent();

  void onNiEvent();

  void onNjEvent();

  void onNkEvent();

  void onNlEvent();

  void onNmEvent();

  void onNnEvent();

  void onNoEvent();

  void onNpEvent();

  void onNqEvent();

  void onNrEvent();

  void onNsEvent();

  void onNtEvent();

  void onNuEvent();

  void onNvEvent();

  void onNwEvent();

  void onNxEvent();

  void onNyEvent();

  void onNzEvent();

  void onSectionIndexChanged(Section section, int index);

  void onLoadingStateChanged(boolean isLoading);

  void onUrlOpened(String url);

  void onTitleChanged(String title);

  void onMessageShown(String message);

  void onErrorShown(String error);

  void onTextEntered(String query);

  void onSectionShown(Section section);
}
