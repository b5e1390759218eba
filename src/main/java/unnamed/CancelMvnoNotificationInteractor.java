/*
 * Cancels each system notification whose id is stored under a tag, then clears that tag's entry;
 * the ids come from MvnoCommRepository and are cancelled through the wrapper's notification
 * manager.
 */
package unnamed;

import java.util.Set;

public final class CancelMvnoNotificationInteractor implements CancelMvnoNotification
{
	private final MvnoCommRepository mvnoCommRepository;
	private final NotificationFrameworkWrapper notificationFrameworkWrapper;

	@Override
	public void execute(String tag) {
		Set<String> set = this.mvnoCommRepository.getValues(tag);
		for(String next : set)
		{
			NotificationFrameworkWrapper notificationFrameworkWrapper = this.notificationFrameworkWrapper;
			// A non-numeric value throws NumberFormatException, which leaves later ids uncancelled
			// and the stored set uncleared.
			int parseInt = Integer.parseInt(next);
			notificationFrameworkWrapper.notificationManager.cancel(tag, parseInt);
		}
		if(!set.isEmpty())
		{
			this.mvnoCommRepository.clearValues(tag);
		}
	}

	public CancelMvnoNotificationInteractor(MvnoCommRepository mvnoCommRepository,
			NotificationFrameworkWrapper notificationFrameworkWrapper) {
		super();
		this.mvnoCommRepository = mvnoCommRepository;
		this.notificationFrameworkWrapper = notificationFrameworkWrapper;
	}
}
