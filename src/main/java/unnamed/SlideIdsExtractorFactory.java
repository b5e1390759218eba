/*
 * Dagger factory held as one shared instance that returns a new SlideIdsExtractor on each get();
 * the extractor's only method is static.
 */
package unnamed;

import dagger.internal.Factory;

public final class SlideIdsExtractorFactory implements Factory<SlideIdsExtractor> {
    private static final SlideIdsExtractorFactory INSTANCE = new SlideIdsExtractorFactory();

    @Override
    public SlideIdsExtractor get() {
        return new SlideIdsExtractor();
    }

    public static SlideIdsExtractorFactory getInstance() {
        return INSTANCE;
    }
}
