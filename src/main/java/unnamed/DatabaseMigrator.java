/*
 * Contract for moving stored data over to the account identified by the given user id.
 */
package unnamed;

public interface DatabaseMigrator {
  void execute(String userId);
}
