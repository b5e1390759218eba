/*
 * Returns a new SQLUtils on each get through a single shared factory instance; SQLUtils holds no
 * instance state.
 */
package unnamed;

import dagger.internal.Factory;

public final class SqlUtilsFactory implements Factory<SQLUtils> {
    private static final SqlUtilsFactory INSTANCE = new SqlUtilsFactory();

    public static SqlUtilsFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final SQLUtils get() {
        return new SQLUtils();
    }
}
