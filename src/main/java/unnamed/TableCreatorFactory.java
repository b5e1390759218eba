/*
 * Returns a new TableCreator on each get call, reached through the single instance returned by
 * getInstance.
 */
package unnamed;

import dagger.internal.Factory;

public final class TableCreatorFactory implements Factory<TableCreator> {
    private static final TableCreatorFactory INSTANCE = new TableCreatorFactory();

    public static unnamed.TableCreatorFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final TableCreator get() {
        return new TableCreator();
    }
}
