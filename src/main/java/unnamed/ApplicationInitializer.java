package unnamed;

import android.app.Application;

public final class ApplicationInitializer implements InitializerTask {
    private final Application application;

    public ApplicationInitializer(Application app) {
        this.application = app;
    }

    /**
     * Empty body, so running this InitializerTask has no effect.
     */
    @Override
    public final void execute() {
    }
}
