package unnamed;

/**
 * Builds a new StrictModeReaderProcess on each get call, taking the runtime and reporter from
 * their providers at that moment.
 */
public final class StrictModeReaderProcessFactory implements mdq<StrictModeReaderProcess> {

    private final mlg<Runtime> runtimeProvider;
    private final mlg<ErrorReporter> reporterProvider;

    private StrictModeReaderProcessFactory(mlg<Runtime> runtimeProvider,
                                   mlg<ErrorReporter> reporterProvider) {
        this.runtimeProvider = runtimeProvider;
        this.reporterProvider = reporterProvider;
    }

    public static StrictModeReaderProcessFactory create(mlg<Runtime> runtimeProvider,
                                                mlg<ErrorReporter> reporterProvider) {
        return new StrictModeReaderProcessFactory(runtimeProvider, reporterProvider);
    }

    @Override public final StrictModeReaderProcess get() {
        return new StrictModeReaderProcess(runtimeProvider.get(), reporterProvider.get());
    }
}
