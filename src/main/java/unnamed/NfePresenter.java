package unnamed;

import java.util.List;

/**
 * Drives the first-run slides (NFE): the activity loads the pending walkthrough through getNfe and
 * shows its slides; leaving marks the walkthrough seen and closes the screen.
 */
public final class NfePresenter {
  public NfeView view;
  public final PendingSlidesSource getNfe;
  public final WalkthroughDisplayer markSeen;
  public final NfeStatsClient nfeTracker;
  public final SmartActionTracker smartActionTracker;
  public WalkthroughConfig nfe;

  public NfePresenter(PendingSlidesSource getNfe, WalkthroughDisplayer markSeen,
      NfeStatsClient nfeTracker, SmartActionTracker smartActionTracker) {
    this.getNfe = getNfe;
    this.markSeen = markSeen;
    this.nfeTracker = nfeTracker;
    this.smartActionTracker = smartActionTracker;
  }

  /** The tracking key of the slide at position; null before the slides are loaded or past them. */
  public final String getTrackingKey(int position) {
    if (nfe == null || nfe.slides == null || position < 0 || position >= nfe.slides.size()) {
      return null;
    }
    return nfe.slides.get(position).trackingKey;
  }

  public final void close() {
    if (nfe != null) {
      markSeen.show(nfe);
    }
    view.finish();
  }

  public interface NfeView {
    void showSlides(List<SlideDisplayData> slides);

    void setContinueButtonText(String text);

    void goToNextSlide();

    void showPagerIndicator();

    void showCloseButton();

    void finish();
  }
}
