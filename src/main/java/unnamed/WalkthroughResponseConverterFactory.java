/*
 * Dagger factory held as one shared instance that returns a new WalkthroughResponseConverter on
 * each get(); the converter has no fields.
 */
package unnamed;

import dagger.internal.Factory;

public final class WalkthroughResponseConverterFactory implements Factory<WalkthroughResponseConverter> {
    private static final WalkthroughResponseConverterFactory INSTANCE = new WalkthroughResponseConverterFactory();

    @Override
    public WalkthroughResponseConverter get() {
        return new WalkthroughResponseConverter();
    }

    public static WalkthroughResponseConverterFactory getInstance() {
        return INSTANCE;
    }
}
