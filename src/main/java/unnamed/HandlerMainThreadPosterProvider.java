/*
 * Dagger factory that asks the handler provider for a Handler on every get() and wraps it in a new
 * HandlerMainThreadPoster; nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.os.Handler;

public final class HandlerMainThreadPosterProvider implements Factory<HandlerMainThreadPoster> {
	private final Provider<Handler> handlerSource;

	public HandlerMainThreadPosterProvider(final Provider<Handler> handlerSource) {
		this.handlerSource = handlerSource;
	}

	@Override
	public final HandlerMainThreadPoster get() {
		return new HandlerMainThreadPoster(handlerSource.get());
	}
}
