/*
 * Callbacks for clip events; only onClipSelected carries data, the chosen AudioClipInfo.
 */
package unnamed;

public interface AudioClipListener {
    void onReset();

    void onRecordingFinished();

    void onClear();

    void onClipSelected(AudioClipInfo audioClipInfo);
}
