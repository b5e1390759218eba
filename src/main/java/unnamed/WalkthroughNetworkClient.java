/*
 * Sends the getPendingSlides request through the neo client and turns the reply into an optional
 * WalkthroughConfig. An API failure and a reply with no slides both come back empty, and any other
 * reply goes through the converter. The neo field is package-visible so the network repository can
 * send seen reports through it.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.network.NetworkType;
import com.elrefen.neo.core.Neo;

public final class WalkthroughNetworkClient {
    private final AbstractMapper<WalkthroughResponse, WalkthroughConfig> converter;
    private final SlideIdsExtractor idsExtractor;
    final Neo neo;

    public WalkthroughNetworkClient(Neo neo, WalkthroughResponseConverter converter, SlideIdsExtractor idsExtractor) {
        this.neo = neo;
        this.converter = converter;
        this.idsExtractor = idsExtractor;
    }

    public Optional<WalkthroughConfig> fetch(boolean isFirstApp, NetworkType networkType) {
        return Optional.ofNullable(this.neo.submit(new PendingSlidesRequest(isFirstApp, networkType)).fold(apiFailure -> nullResult(apiFailure), slidesResponse -> toSlides(slidesResponse)));
    }

    private WalkthroughConfig toSlides(WalkthroughResponse slidesResponse) {
        // An empty slide list counts as nothing to show, so the converter never receives it.
        if (slidesResponse.slides.isEmpty()) {
            return null;
        }
        return (WalkthroughConfig) this.converter.map(slidesResponse);
    }

    private static WalkthroughConfig nullResult(ApiError apiFailure) {
        return null;
    }
}
