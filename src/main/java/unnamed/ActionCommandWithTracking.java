/*
 * Wraps another action command so that executing it first runs a tracking step that a subclass
 * defines, then delegates to the wrapped command. Subclasses implement track() and can read the
 * shared tracker field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public abstract class ActionCommandWithTracking<T extends ActionCommandAnalyticsTracker, V extends ActionCommand> implements ActionCommand {
   protected final T analyticsTracker;
   private final V actionCommand;

   public ActionCommandWithTracking(T analyticsTracker, V actionCommand) {
      Intrinsics.checkParameterIsNotNull(analyticsTracker, "analyticsTracker");
      Intrinsics.checkParameterIsNotNull(actionCommand, "actionCommand");
      this.analyticsTracker = analyticsTracker;
      this.actionCommand = actionCommand;
   }

   protected abstract void track();

   @Override
   public void execute() {
      // Tracking runs before delegation, so the event is recorded even if the wrapped command then
      // throws.
      this.track();
      this.actionCommand.execute();
   }
}
