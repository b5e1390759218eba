/*
 * Wraps an EditContactCommand as a TrackedActionCommand. track records two events: one through the
 * inherited statisticsClient, one through the tracker with "phonebook" and
 * "phonebook_edit_contact".
 */
package unnamed;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class EditContactPresenter extends TrackedActionCommand<TelcoProfileStatisticsClient, ActionCommand> {
   private final AnalyticsTrackerBoundProductD analyticsTracker;

   public EditContactPresenter(TelcoProfileStatisticsClient statisticsClient, EditContactCommand command, AnalyticsTrackerBoundProductD analyticsTracker) {
      super(statisticsClient, command);
      this.analyticsTracker = analyticsTracker;
   }

   @Override
   public final void track() {
      statisticsClient.trackEditInPhonebook();
      this.analyticsTracker.trackEvent("phonebook", "phonebook_edit_contact");
   }
}
