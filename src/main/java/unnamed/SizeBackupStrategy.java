package unnamed;

/** Moves the log file aside once it holds more than maxSize bytes. */
public final class SizeBackupStrategy {
    public final long maxSize;

    public SizeBackupStrategy(long maxSize) {
        this.maxSize = maxSize;
    }

    public boolean shouldBackup(java.io.File file) {
        return file.length() > maxSize;
    }
}
