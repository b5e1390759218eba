package unnamed;

/**
 * A task that the application runs once when it starts; the same as ExecutableTask, whose set the
 * app component gathers.
 */
public interface InitializerTask extends ExecutableTask {
}
