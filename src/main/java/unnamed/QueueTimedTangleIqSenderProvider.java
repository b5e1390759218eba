/*
 * Dagger binding that supplies the TangleIqSender interface by returning the
 * QueueTimedTangleIqSender its provider yields. A null delegate makes Preconditions.checkNotNull
 * throw a NullPointerException with the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QueueTimedTangleIqSenderProvider implements Factory<TangleIqSender>{

	  private final TangleModule module;

	  private final Provider<QueueTimedTangleIqSender> delegateProvider;

	  private QueueTimedTangleIqSenderProvider(TangleModule module, Provider<QueueTimedTangleIqSender> delegateProvider) {
	    this.module = module;
	    this.delegateProvider = delegateProvider;
	  }

	  /**
	   * The only public entry point, since the constructor is private.
	   */
	  public static QueueTimedTangleIqSenderProvider create(TangleModule module, Provider<QueueTimedTangleIqSender> delegateProvider) {
	    return new QueueTimedTangleIqSenderProvider(module, delegateProvider);
	  }

	  public final TangleIqSender get() {
		 // No instance is cached; each call returns whatever the delegate provider gives at that
		 // time.
		 final TangleIqSender session = (TangleIqSender) Preconditions.checkNotNull(delegateProvider.get(),
			      "Cannot return null from a non-@Nullable @Provides method");
	    return session;
	  }

}
