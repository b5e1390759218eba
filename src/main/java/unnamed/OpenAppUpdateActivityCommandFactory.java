/*
 * Dagger factory held as one shared instance through getInstance(). Its get() builds a new
 * OpenAppUpdateActivityCommand on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class OpenAppUpdateActivityCommandFactory implements Factory<OpenAppUpdateActivityCommand> {

    private static final OpenAppUpdateActivityCommandFactory instance = new OpenAppUpdateActivityCommandFactory();

    public static OpenAppUpdateActivityCommandFactory getInstance() {
        return instance;
    }

    @Override
    public final OpenAppUpdateActivityCommand get() {
        return new OpenAppUpdateActivityCommand();
    }
}
