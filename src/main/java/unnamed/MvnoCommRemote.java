/*
 * Server calls that confirm a comm was received, or that confirm it was read by token.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface MvnoCommRemote
{
	Promise<EmptyApiResult, ApiError, Void> confirmCommReceived(MvnoComm comm);

	Promise<EmptyApiResult, ApiError, Void> confirmCommRead(String token);
}
