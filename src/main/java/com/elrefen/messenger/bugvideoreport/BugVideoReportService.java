/*
 * Runs bug video report recording commands on the intent service's background thread. Each
 * intent's action selects the start, stop or discard command from the injected RecordingCommands
 * and executes it.
 */
package com.elrefen.messenger.bugvideoreport;

import android.content.Intent;

import unnamed.ActivityComponentFactory;
import unnamed.Injector;
import unnamed.InjectedIntentService;
import unnamed.RecordingCommands;

public class BugVideoReportService extends InjectedIntentService {

  public BugVideoReportService() {
    super(BugVideoReportService.class.getSimpleName());
  }

  @Override
  public void onCreate() {
    super.onCreate();
    dispatcher.setUpServiceForOreoIfNeeded(247, this);
  }

  /**
   * Only the action string selects the command. Any action besides the three handled here raises
   * IllegalArgumentException instead of being ignored.
   */
  @Override protected void onHandleIntent(Intent intent) {
    switch (intent.getAction()) {
    case "START_RECORD_BUG_VIDEO_REPORT":
      reportActions.startCommand.get().execute();
      break;
    case "STOP_RECORD_BUG_VIDEO_REPORT":
      reportActions.stopCommand.get().execute();
      break;
    case "DEACTIVATE_BUG_VIDEO_REPORT":
      reportActions.discardCommand.get().execute();
      break;
    default:
      throw new IllegalArgumentException("Unknown action:" + intent.getAction());
    }
  }

  /**
   * Filled in through the injector built by createInjector, and must be set before any intent is
   * handled.
   */
  public RecordingCommands reportActions;

  @Override public final Injector<BugVideoReportService> createInjector(
               ActivityComponentFactory applicationInjectionComponent) {
               return applicationInjectionComponent.bugVideoReportBuilder();
               }  public interface InjectionComponent extends Injector<BugVideoReportService> {
  }
}
