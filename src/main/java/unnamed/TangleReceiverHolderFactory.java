/*
 * Dagger factory that builds a TangleReceiverHolder by passing the current handler and parser to
 * TangleModule's static provider method, then null-checking the result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TangleReceiverHolderFactory implements Factory<TangleReceiverHolder>{

	private Provider<TangleIQHandler> sourceProvider;

	private Provider<TangleIqParser> deliveryProvider;

	/**
	 * Unlike most factories here, the constructor is public and there is no create method.
	 */
	public TangleReceiverHolderFactory(Provider<TangleIQHandler> sourceProvider, Provider<TangleIqParser> deliveryProvider) {
		this.sourceProvider = sourceProvider;
		this.deliveryProvider = deliveryProvider;
	}

	/**
	 * Static, so the holder can be built without a factory instance; the object comes from
	 * TangleModule.provideTangleReceiverHolder.
	 */
	public static TangleReceiverHolder provideTangleReceiverHolder(TangleIQHandler source, TangleIqParser delivery) {
		// Throws a NullPointerException with this message if the module method returns null;
		// otherwise it returns the same object unchanged.
		final TangleReceiverHolder service = (TangleReceiverHolder) Preconditions.checkNotNull(TangleModule.provideTangleReceiverHolder(source, delivery),
	      "Cannot return null from a non-@Nullable @Provides method");
	    return service;
	}

	  public final TangleReceiverHolder get() {
	    // Java evaluates arguments left to right, so each call gets the handler first and then the
	    // parser, both fresh from their providers.
	    return provideTangleReceiverHolder(this.sourceProvider
	                                          .get(),
	                                          this.deliveryProvider
	                                          .get());
	  }
}
