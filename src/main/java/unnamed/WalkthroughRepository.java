/*
 * Source of pending walkthrough slides, and the place to report that they were seen.
 */
package unnamed;

import com.annimon.stream.Optional;

public interface WalkthroughRepository {
    Optional<WalkthroughConfig> getSlides();

    boolean markSlidesSeen(WalkthroughConfig walkthroughConfig);
}
