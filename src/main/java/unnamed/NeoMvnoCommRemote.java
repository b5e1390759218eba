/*
 * Implements both comm confirmations by sending the Push request objects through Neo and returning
 * its promise.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

public final class NeoMvnoCommRemote implements MvnoCommRemote
{
	private final Neo neo;

	public NeoMvnoCommRemote(Neo neo) {this.neo = neo;}

	@Override public Promise<EmptyApiResult, ApiError, Void> confirmCommReceived(MvnoComm comm)
	{
		// Only the comm's token is sent; a null comm throws before any request is made.
		return neo.request(new ConfirmCommReceivedRequest(comm.token));
	}

	@Override public Promise<EmptyApiResult, ApiError, Void> confirmCommRead(String token)
	{
		return neo.request(new ConfirmCommReadRequest(token));
	}
}
