/*
 * Static provider method that builds a TangleReceiverHolder from a handler and a parser.
 */
package unnamed;

public final class TangleModule
{
	public static TangleReceiverHolder provideTangleReceiverHolder(TangleIQHandler source, TangleIqParser delivery) {
		return new TangleReceiverHolder(source, delivery);
	}
}
