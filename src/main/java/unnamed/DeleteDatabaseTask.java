package unnamed;

import android.content.Context;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

@Metadata(mv = {1, 1, 13}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010\u000b\u001a\u00020\fJ\u000e\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000f"}, d2 = {"Lcom/elrefen/messenger/login/task/DeleteDatabaseTask;", "", "context", "Landroid/content/Context;", "ormLiteSqliteOpenHelperProvider", "Lcom/elrefen/storage/multidatabase/OrmLiteSqliteOpenHelperProvider;", "(Landroid/content/Context;Lcom/elrefen/storage/multidatabase/OrmLiteSqliteOpenHelperProvider;)V", "getContext", "()Landroid/content/Context;", "getOrmLiteSqliteOpenHelperProvider", "()Lcom/elrefen/storage/multidatabase/OrmLiteSqliteOpenHelperProvider;", "execute", "", "userId", "", "app_movistarARAllsdkRelease"})
public final class DeleteDatabaseTask {

  public final Context context;
  private final DatabaseHelperProvider ormLiteSqliteOpenHelperProvider;


  public DeleteDatabaseTask(Context context, DatabaseHelperProvider ormLiteSqliteOpenHelperProvider) {
    this.context = context;
    this.ormLiteSqliteOpenHelperProvider = ormLiteSqliteOpenHelperProvider;
  }

  public final void execute() {
    OrmLiteSqliteOpenHelper helper = this.ormLiteSqliteOpenHelperProvider.getOpenHelper();
    if(helper.isOpen()) {
      this.ormLiteSqliteOpenHelperProvider.getOpenHelper().close();
    }

    Context appContext = this.context;
    OrmLiteSqliteOpenHelper userRowDataBase = this.ormLiteSqliteOpenHelperProvider.getOpenHelper();
    appContext.deleteDatabase(userRowDataBase.getDatabaseName());
  }
}
