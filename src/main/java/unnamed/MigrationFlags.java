/*
 * Persistent flag recording whether a one-time migration has already been completed.
 */
package unnamed;

public interface MigrationFlags {
  boolean isMigrationDone();

  void markMigrationDone();
}
