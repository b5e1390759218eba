/*
 * Single-method contract for a one-off migration step that runs without arguments.
 */
package unnamed;

public interface MigrationTask {
  void execute();
}
