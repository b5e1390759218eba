/*
 * Upload queue contract: batch upload of files with a completion callback, plus per-key deletion
 * and marking.
 */
package unnamed;

import java.io.File;
import java.util.Set;

interface UploadQueue {
    void uploadAll(Set<UploadFile> files, Completable completion);

    File getOutputDir();

    void deleteFile(String key);
    void processFile(File file);
    Set<String> getKeys();

    void markUploaded(String key);
}
