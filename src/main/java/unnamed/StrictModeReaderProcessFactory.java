/*
 * Supplies StrictModeReaderProcess instances built from an injected Runtime and error reporter
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StrictModeReaderProcessFactory implements Factory<StrictModeReaderProcess> {

    private final Provider<Runtime> runtimeProvider;
    private final Provider<ErrorReporter> reporterProvider;

    private StrictModeReaderProcessFactory(Provider<Runtime> runtimeProvider,
                                   Provider<ErrorReporter> reporterProvider) {
        this.runtimeProvider = runtimeProvider;
        this.reporterProvider = reporterProvider;
    }

    public static StrictModeReaderProcessFactory create(Provider<Runtime> runtimeProvider,
                                                Provider<ErrorReporter> reporterProvider) {
        return new StrictModeReaderProcessFactory(runtimeProvider, reporterProvider);
    }

    /**
     * Builds a new reader on every call, so each one starts with its own empty buffer and empty
     * ignore set, and still needs configure before it is run.
     */
    @Override public final StrictModeReaderProcess get() {
        return new StrictModeReaderProcess(runtimeProvider.get(), reporterProvider.get());
    }
}
