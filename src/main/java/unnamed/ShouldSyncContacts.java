/*
 * Contract with a single method that returns a boolean decision on whether to sync contacts.
 */
package unnamed;

public interface ShouldSyncContacts
{
    boolean invoke();
}
