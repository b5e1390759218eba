/*
 * Holds one long timestamp that can be read, set, and checked for whether it has been set.
 */
package unnamed;

public interface TimestampStore {
	long getTimestamp();

	void setTimestamp(long timestamp);

	boolean isTimestampSet();
}
