/*
 * Hands out new SqliteAssetScriptRunner objects through one shared factory instance. The runner's
 * only method is static, so the instances carry no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class SqliteAssetScriptRunnerFactory implements Factory<SqliteAssetScriptRunner> {
    private static final SqliteAssetScriptRunnerFactory INSTANCE = new SqliteAssetScriptRunnerFactory();

    public static unnamed.SqliteAssetScriptRunnerFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final SqliteAssetScriptRunner get() {
        return new SqliteAssetScriptRunner();
    }
}
