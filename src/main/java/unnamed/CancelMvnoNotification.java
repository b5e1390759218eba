/*
 * Contract for removing every notification shown under a tag.
 */
package unnamed;

public interface CancelMvnoNotification
{
	void execute(String tag);
}
