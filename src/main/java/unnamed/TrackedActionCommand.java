/*
 * Decorates an action command so that running it first records a statistics event through a
 * subclass-defined track(), then runs the wrapped command. The wrapped command may be null, in
 * which case only tracking happens.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public abstract class TrackedActionCommand<T extends StatisticsClientBase, V extends ActionCommand> implements ActionCommand {
  private final V actionCommand;
  protected final T statisticsClient;

  public TrackedActionCommand(T statisticsClient, V actionCommand) {
    Intrinsics.checkParameterIsNotNull(statisticsClient, "statisticsClient");
    this.statisticsClient = statisticsClient;
    this.actionCommand = actionCommand;
  }

  @Override
  public void execute() {
    // Tracking comes first, so the event is recorded even if the wrapped command then throws.
    track();
    if (actionCommand != null) {
      actionCommand.execute();
    }
  }

  protected abstract void track();
}
