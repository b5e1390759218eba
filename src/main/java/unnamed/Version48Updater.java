package unnamed;


@Metadata(
    mv = {1, 1, 13},
    d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\"\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0002J\u0014\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f"},
    d2 = {"Lcom/elrefen/messenger/storage/updater/Version48Updater;", "", "sqlUtils", "Lcom/elrefen/messenger/storage/updater/SQLUtils;", "(Lcom/elrefen/messenger/storage/updater/SQLUtils;)V", "createLastEditionColumn", "", "connectionSource", "Lcom/j256/ormlite/support/ConnectionSource;", "update", "", "Lcom/elrefen/messenger/storage/updater/Change;", "app_exampleAllsdkRelease"}
)
public final class Version48Updater {
    private final SQLUtils sqlUtils;

    public Version48Updater(SQLUtils sqlUtils) {
        this.sqlUtils = sqlUtils;
    }
}
