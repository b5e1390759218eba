/*
 * A single shared factory whose get() builds a new ErrorReporter on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class NewErrorReporterFactory implements Factory<ErrorReporter> {

    private static final NewErrorReporterFactory INSTANCE = new NewErrorReporterFactory();

    public static NewErrorReporterFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ErrorReporter get() {
        return new ErrorReporter();
    }
}
