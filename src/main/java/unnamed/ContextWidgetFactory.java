/*
 * Dagger factory that builds a new AgentConversationActionCommand on every get call, passing it a
 * Context from the provider given to create.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextWidgetFactory implements Factory<AgentConversationActionCommand> {
	private final Provider<Context> contextProvider;

	private ContextWidgetFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static ContextWidgetFactory create(Provider<Context> contextProvider) {
		return new ContextWidgetFactory(contextProvider);
	}

	@Override
	public final AgentConversationActionCommand get() {
		Provider<Context> provider = this.contextProvider;
		// The Context is read from the provider on each call rather than stored at creation.
		return new AgentConversationActionCommand(provider.get());
	}
}
