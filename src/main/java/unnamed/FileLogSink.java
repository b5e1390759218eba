package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Appends each log line to one file in a folder. When the file grows past the backup strategy's
 * size it becomes NAME.bak (replacing the older one) and a new file starts.
 */
public final class FileLogSink implements LogSink {
    public static final class Builder {
        final String folderPath;
        public FixedFileNameGenerator fileNameGenerator;
        public SizeBackupStrategy backupStrategy;
        public DefaultFlattener flattener;

        public Builder(String folderPath) {
            this.folderPath = folderPath;
        }
    }

    private final File file;
    private final File backup;
    private final SizeBackupStrategy backupStrategy;
    private final DefaultFlattener flattener;

    public FileLogSink(Builder builder) {
        file = new File(builder.folderPath, builder.fileNameGenerator.fileName);
        backup = new File(builder.folderPath, builder.fileNameGenerator.fileName + ".bak");
        backupStrategy = builder.backupStrategy;
        flattener = builder.flattener;
    }

    @Override
    public synchronized void write(int level, String tag, String message) {
        if (backupStrategy.shouldBackup(file)) {
            backup.delete();
            file.renameTo(backup);
        }
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(flattener.flatten(System.currentTimeMillis(), level, tag, message));
            writer.write('\n');
        } catch (IOException e) {
            android.util.Log.w("FileLogSink", "Cannot write " + file, e);
        }
    }
}
