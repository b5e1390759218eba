/*
 * Member injector that assigns the given RecordingCommands to the service's reportActions field,
 * replacing any earlier value without checks.
 */
package unnamed;

import com.elrefen.messenger.bugvideoreport.BugVideoReportService;

public final class BugVideoReportInjector {

  public static void injectRecordingCommands(BugVideoReportService service, RecordingCommands recordingCommands) {
    service.reportActions = recordingCommands;
  }
}
