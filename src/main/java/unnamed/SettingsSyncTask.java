package unnamed;


import android.content.Context;

import com.elrefen.commons.concurrent.JobConfig;

@Metadata(mv = {1, 1, 13}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\u0018\0 \u00132\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0002\u0013\u0014B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00000\f2\u0006\u0010\r\u001a\u00020\u000eH\u0014J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0014R\u001e\u0010\u0005\u001a\u00020\u00068\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\n\u00a8\u0006\u0015", d2 = {"Lcom/elrefen/messenger/settings/sync/SettingsSyncTask;", "Lcom/elrefen/messenger/core/ioc/service/IoCTask;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "syncSettingsWithRetryAsynchronously", "Lcom/elrefen/messenger/settings/usecase/SyncSettingsWithRetryAsynchronously;", "getSyncSettingsWithRetryAsynchronously", "()Lcom/elrefen/messenger/settings/usecase/SyncSettingsWithRetryAsynchronously;", "setSyncSettingsWithRetryAsynchronously", "(Lcom/elrefen/messenger/settings/usecase/SyncSettingsWithRetryAsynchronously;)V", "buildInjectionComponent", "Lcom/elrefen/ioc/Injector;", "applicationInjectionComponent", "Lcom/elrefen/messenger/core/ioc/ApplicationInjectionComponent;", "onExecute", "", "retries", "", "Companion", "InjectionComponent", "app_exampleAllsdkRelease"})
public final class SettingsSyncTask extends InjectedTask<SettingsSyncTask> {
  public static final Companion Companion = new Companion();
  public SyncSettingsWithRetryAsynchronously syncSettingsWithRetryAsynchronously;

  @Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a8\u0006\u0003", d2 = {"Lcom/elrefen/messenger/settings/sync/SettingsSyncTask$InjectionComponent;", "Lcom/elrefen/ioc/Injector;", "Lcom/elrefen/messenger/settings/sync/SettingsSyncTask;", "app_exampleAllsdkRelease"})
  public interface InjectionComponent extends Injector<SettingsSyncTask> {
  }

  public SettingsSyncTask(Context context) {
    super(context);
  }

  @Override
  public final void onExecute(int i) {
    SyncSettingsWithRetryAsynchronously syncSettings = this.syncSettingsWithRetryAsynchronously;
    syncSettings.jobDispatcher.postRunnable(JobConfig.DEFAULT, (Runnable) new SyncRetryTask(syncSettings, i));
  }

  @Override
  public final Injector<SettingsSyncTask> buildInjectionComponent(ActivityComponentFactory applicationInjectionComponent) {
    InjectionComponent component = applicationInjectionComponent.settingsSyncTaskComponent();
    return component;
  }

  @Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/messenger/settings/sync/SettingsSyncTask$Companion;", "", "()V", "SETTINGS_SYNC_MAX_RETRIES", "", "SETTINGS_SYNC_TASK_TAG", "", "app_exampleAllsdkRelease"})
  public static final class Companion {
    private Companion() {
    }
  }
}
