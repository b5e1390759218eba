package unnamed;

import android.app.Application;

public final class ApplicationInitializer implements Task3 {
    private final Application application;

    public ApplicationInitializer(Application app) {
        this.application = app;
    }

    /**
     * Empty body, so running this Task3 has no effect.
     */
    @Override
    public final void execute() {
    }
}
