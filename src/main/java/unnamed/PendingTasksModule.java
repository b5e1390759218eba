/*
 * Empty class; provider factories take an instance and keep it.
 */
package unnamed;

public final class PendingTasksModule {}
