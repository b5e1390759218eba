/*
 * Notification states and video sharing that the recording flow drives.
 */
package unnamed;

import java.io.File;

public interface ReportNotifier {
    void show();

    void showRecordState();

    void showStopState();

    void hide();

    void shareVideo(File tmpFile);
}
