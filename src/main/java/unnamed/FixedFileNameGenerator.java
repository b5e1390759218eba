package unnamed;

/** Names the log file: always the same name. */
public final class FixedFileNameGenerator {
    public final String fileName;

    public FixedFileNameGenerator(String fileName) {
        this.fileName = fileName;
    }
}
