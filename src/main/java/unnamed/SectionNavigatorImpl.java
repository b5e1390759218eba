/*
 * Implements the section navigator with no behaviour of its own. loadSectionPromise returns a
 * promise that is already resolved, and every event and UI callback has an empty body.
 */
package unnamed;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.deferred.Promise;

import java.util.List;

public final class SectionNavigatorImpl implements SectionNavigator {

  /**
   * Used only to create the deferred that loadSectionPromise resolves straight away.
   */
  private final DeferredFactory deferredFactory;

  public SectionNavigatorImpl(DeferredFactory deferredFactory) {
    this.deferredFactory = deferredFactory;
  }

  @Override
  public final Promise<Void, Void, Void> loadSectionPromise(String sectionId) {
    // Creates a new deferred and resolves it with null at once, so the caller gets a promise that
    // is already settled with no value. sectionId is never read.
    return deferredFactory.<Void, Void, Void>createDeferred().resolve(null);
  }

  /**
   * This callback and every on…Event callback after it have empty bodies, so calling them changes
   * no state.
   */
  @Override
  public final void onNfEvent() {}

  @Override
  public final void onNgEvent() {}

  @Override
  public final void onNhEvent() {}

  @Override
  public final void onNiEvent() {}

  @Override
  public final void onNjEvent() {}

  @Override
  public final void onNkEvent() {}

  @Override
  public final void onNlEvent() {}

  @Override
  public final void onNmEvent() {}

  @Override
  public final void onNnEvent() {}

  @Override
  public final void onNoEvent() {}

  @Override
  public final void onNpEvent() {}

  @Override
  public final void onNqEvent() {}

  @Override
  public final void onNrEvent() {}

  @Override
  public final void onNsEvent() {}

  @Override
  public final void onNtEvent() {}

  @Override
  public final void onNuEvent() {}

  @Override
  public final void onNvEvent() {}

  @Override
  public final void onNwEvent() {}

  @Override
  public final void onNxEvent() {}

  @Override
  public final void onNyEvent() {}

  @Override
  public final void onNzEvent() {}

  /**
   * The section, index, loading, item, URL, title, message, error and text callbacks from here to
   * the end also ignore their arguments.
   */
  @Override
  public final void onSectionIndexChanged(Section section, int index) {}

  @Override
  public final void onLoadingStateChanged(boolean isLoading) {}

  @Override
  public final void onItemsUpdated(List<SectionNavigationItem> items) {}

  @Override
  public final void onUrlOpened(String url) {}

  @Override
  public final void onTitleChanged(String title) {}

  @Override
  public final void onMessageShown(String message) {}

  @Override
  public final void onErrorShown(String error) {}

  @Override
  public final void onTextEntered(String query) {}

  @Override
  public final void onSectionEntered(Section section) {}

  @Override
  public final void onSectionExited(Section section) {}

  @Override
  public final void onSectionShown(Section section) {}

  @Override
  public final void onSectionHidden(Section section) {}
}
