/*
 * Dagger factory that, on each get, builds a new TangleSignalingSender from the TangleIqSender and
 * the TangleIQHandler its providers currently supply. The null check cannot fail, because a new
 * expression never yields null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class XmppRequestFactory implements Factory<TangleSignalingSender> {

	  private final TangleModule module;

	  private final Provider<TangleIqSender> sessionProvider;

	  private final Provider<TangleIQHandler> sourceProvider;

	  private XmppRequestFactory(TangleModule module,
			  					Provider<TangleIqSender> sessionProvider,
			  					Provider<TangleIQHandler> sourceProvider) {
		    this.module = module;
		    this.sessionProvider = sessionProvider;
		    this.sourceProvider = sourceProvider;
	  }

	  /**
	   * The only public entry point; the module is stored alongside the two providers.
	   */
	  public static XmppRequestFactory create(final TangleModule module,
			  					Provider<TangleIqSender> sessionProvider,
			  					Provider<TangleIQHandler> sourceProvider)
	  {
	    return new XmppRequestFactory(module, sessionProvider, sourceProvider);
	  }

	  public final TangleSignalingSender get() {
	    // The sender is fetched before the handler, because Java evaluates arguments left to
	    // right; neither value is cached between calls.
	    return (TangleSignalingSender) Preconditions.checkNotNull(new TangleSignalingSender(this.sessionProvider
	                                  .get(), this.sourceProvider
	                                  .get()),
	                                    "Cannot return null from a non-@Nullable @Provides method");
	  }

}
