/*
 * Maps a service reply onto a fresh WalkthroughConfig, copying the top-level fields and turning
 * each SlideResponse into a SlideItem in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WalkthroughResponseConverter extends AbstractMapper<WalkthroughResponse, WalkthroughConfig> {

    @Override
    public WalkthroughConfig map(WalkthroughResponse slideDto) {
        WalkthroughConfig slides = new WalkthroughConfig();
        slides.canClose = slideDto.canClose;
        slides.defaultButtonText = slideDto.defaultButtonText;
        slides.finishButtonText = slideDto.finishButtonText;
        slides.callToActionLink = slideDto.callToActionLink;
        slides.countryCode = slideDto.countryCode;
        List<SlideItem> slideItems = new ArrayList<>();
        // slideDto.slides must not be null; an empty list yields a config with no slides.
        for (SlideResponse dto : slideDto.slides) {
            // SlideItem takes id, title, subtitle, image and trackingKey in that order, so this
            // call must follow its constructor.
            slideItems.add(new SlideItem(dto.id, dto.title, dto.subtitle, dto.image, dto.trackingKey));
        }
        slides.slides = slideItems;
        return slides;
    }
}
