/*
 * Resolves PendingTask instances by TaskType or by name, delegating all lookups to TaskRepository.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

public final class TaskLookup {
    private final TaskRepository repository;

    public TaskLookup(TaskRepository taskRepository) {
        repository = taskRepository;
    }

    public final Optional<PendingTask> findByType(TaskType taskType) {
        // Uses toString, so this relies on each type's string form being accepted by
        // TaskType.fromString.
        return findByName(taskType.toString());
    }

    public final Optional<PendingTask> findByName(String taskName) {
        return repository.findTask(taskName);
    }
}
