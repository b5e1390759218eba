package unnamed;

/**
 * File and intent helpers over the app's context.
 */
public final class FileUtils2 {
}
