/*
 * Starts loading every slide image of a walkthrough config and reports each load's outcome and
 * timing to the stats client. The first slide is requested at high priority and the rest at low,
 * in list order. execute only queues the loads, and results arrive later through one callback per
 * image.
 */
package unnamed;

import com.elrefen.common.imageloader.interfaces.Priority;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ImagePreloadCommand implements ActionCommand {
    private final WalkthroughConfig config;
    private final ImageLoader imageLoader;
    private final NfeStatsClient performanceTracker;
    private final TimeProvider timeProvider;

    public ImagePreloadCommand(ImageLoader imageLoader, TimeProvider timeProvider, NfeStatsClient performanceTracker, WalkthroughConfig slides) {
        this.imageLoader = imageLoader;
        this.timeProvider = timeProvider;
        this.performanceTracker = performanceTracker;
        this.config = slides;
    }

    @Override
    public void execute() {
        // Only the first slide's image is loaded with high priority
        boolean first = true;
        // config.slides must not be null; an empty list starts no loads.
        for (final SlideItem slide : this.config.slides) {
            String image = slide.image;
            this.imageLoader.load(image).withPriority(first ? Priority.HIGH : Priority.LOW).withCallback(new ImageCallback() {
                // Captured per slide so each callback reports the key of its own image after the
                // loop has moved on.
                private final String trackingKey = slide.trackingKey;
                private final long startTime;

                {
                    // Taken when the callback is built, just before the load is queued, in
                    // milliseconds from nanoTime. The end time uses the same clock, so a start of
                    // 5000 and end of 5230 means 230 ms.
                    this.startTime = System.nanoTime() / 1000000L;
                }

                @Override
                public void onSuccess() {
                    ImagePreloadCommand.this.performanceTracker.trackImagePreloading(ImagePreloadCommand.this.config, this.trackingKey, (float) this.startTime, System.nanoTime() / 1000000L, "success");
                }

                @Override
                public void onError() {
                    ImagePreloadCommand.this.performanceTracker.trackImagePreloading(ImagePreloadCommand.this.config, this.trackingKey, (float) this.startTime, System.nanoTime() / 1000000L, "error");
                }
            });
            first = false;
        }
    }
}
