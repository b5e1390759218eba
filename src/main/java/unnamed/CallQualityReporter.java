/*
 * Gathers the four resettable quality monitors into one ResettableList and offers a TimerTask
 * that, when run, asks a PeerConnectionCoordinator to collect stats into that shared list. At
 * construction a named job is also created from the task runner, using this object's toString as
 * its name.
 */
package unnamed;

import java.util.TimerTask;

public final class CallQualityReporter {
  /**
   * Public and never assigned in this class; whoever schedules reporting creates and stores the
   * task.
   */
  public ReportTask reportTask;
  public final Cancelable telemetry;
  public final ResettableList qualityComponents;
  public final VoipQualityConfig settings;

  public CallQualityReporter(TaskRunner taskRunner, QualityComponents qualityComponents, VoipQualityConfig settings) {
    this.settings = settings;
    this.telemetry = taskRunner.createNamedJob(this.toString());
    ResettableList resettableList = new ResettableList();
    // The order of registration is the order in which ResettableList.reset later visits the
    // monitors.
    resettableList.addResettable(qualityComponents.qualityMonitor);
    resettableList.addResettable(qualityComponents.bitrateMonitor);
    resettableList.addResettable(qualityComponents.receiveMonitor);
    resettableList.addResettable(qualityComponents.packetMonitor);
    this.qualityComponents = resettableList;
  }

  public final class ReportTask extends TimerTask {
    private final PeerConnectionCoordinator coordinator;

    public ReportTask(PeerConnectionCoordinator coordinator) {
      this.coordinator = coordinator;
    }

    @Override
    public final void run() {
      this.coordinator.collectStats(CallQualityReporter.this.qualityComponents);
    }
  }
}
