package unnamed;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the walkthrough that NfePresenter's getNfe loaded: its slides, the first button text, the
 * indicator when there is more than one slide, and the close button when the walkthrough allows
 * it. With no walkthrough pending the screen closes.
 */
public final class NfePresenter$1 implements DeferredChainHandler<Optional<WalkthroughConfig>, Void> {
  private final NfePresenter presenter;
  private final NfePresenter.NfeView view;

  public NfePresenter$1(NfePresenter presenter, NfePresenter.NfeView view) {
    this.presenter = presenter;
    this.view = view;
  }

  @Override
  public Void filterDone(Optional<WalkthroughConfig> result) {
    if (!result.isPresent() || result.get().slides == null || result.get().slides.isEmpty()) {
      view.finish();
      return null;
    }
    WalkthroughConfig config = result.get();
    presenter.nfe = config;
    List<SlideDisplayData> slides = new ArrayList<>();
    for (SlideItem slide : config.slides) {
      slides.add(new SlideDisplayData(slide.title, slide.subtitle, null));
    }
    view.showSlides(slides);
    view.setContinueButtonText(slides.size() == 1 ? config.finishButtonText : config.defaultButtonText);
    if (slides.size() > 1) {
      view.showPagerIndicator();
    }
    if (config.canClose) {
      view.showCloseButton();
    }
    return null;
  }
}
