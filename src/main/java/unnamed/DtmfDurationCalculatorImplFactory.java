/*
 * Stateless Dagger factory held as one static instance: create() always returns that instance,
 * while get() builds a new calculator every time.
 */
package unnamed;

import dagger.internal.Factory;

public final class DtmfDurationCalculatorImplFactory implements Factory<DtmfDurationCalculatorImpl> {

    private static final DtmfDurationCalculatorImplFactory INSTANCE
            = new DtmfDurationCalculatorImplFactory();

    public static DtmfDurationCalculatorImplFactory create() {
        return INSTANCE;
    }

    @Override
    public DtmfDurationCalculatorImpl get() {
        return new DtmfDurationCalculatorImpl();
    }
}
