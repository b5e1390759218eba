/*
 * Reports a walkthrough as seen in the background and returns a promise of whether the report
 * succeeded. show stores the config and then starts the task, and computeResult reads that stored
 * field. The field must therefore be set before start runs.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class ShowWalkthroughTask extends BaseDeferredTask implements WalkthroughDisplayer {
    private final WalkthroughRepository repository;
    private WalkthroughConfig slides;

    public ShowWalkthroughTask(ExecutionContext executionContext, DeferredFactory deferredFactory, WalkthroughRepository repository) {
        super(executionContext, deferredFactory);
        this.repository = repository;
    }

    @Override
    public Promise<Boolean, Exception, Void> show(WalkthroughConfig slides) {
        this.slides = slides;
        return super.start();
    }

    @Override
    public final Object computeResult() {
        return this.repository.markSlidesSeen(this.slides);
    }
}
