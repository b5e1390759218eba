/*
 * Stateless Dagger factory held as one static instance: create() always returns that instance,
 * while get() builds a new converter every time.
 */
package unnamed;

import dagger.internal.Factory;

public final class SoundsAndFiltersConverterFactory implements Factory<SoundsAndFiltersConverter> {

    private static final SoundsAndFiltersConverterFactory INSTANCE
            = new SoundsAndFiltersConverterFactory();

    public static SoundsAndFiltersConverterFactory create() {
        return INSTANCE;
    }

    @Override
    public SoundsAndFiltersConverter get() {
        return new SoundsAndFiltersConverter();
    }
}
