package unnamed;

/**
 * Sink to which XMPP events can be posted.
 */
public interface EventSink
{
 	/**
 	 * Four channels, each taking any Object with no type check.
 	 */
 	void postEvent(Object event);

	void postAction(Object action);

	void postError(Object error);

	void postStatus(Object status);
}
