/*
 * Contract for querying three separate aspects of a connection's state.
 */
package unnamed;

public interface ConnectionState
{
	boolean isUsable();
	boolean isAlive();
	boolean isConnected();
}
