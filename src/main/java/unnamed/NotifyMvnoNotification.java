/*
 * Use case contract: post a built notification keyed by the comm token.
 */
package unnamed;

import android.app.Notification;

public interface NotifyMvnoNotification
{
	void execute(String token, Notification notification);
}
