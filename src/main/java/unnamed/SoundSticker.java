/*
 * Immutable description of one prerecorded sound: duration in milliseconds, key, display name,
 * file path, URL and premium flag.
 */
package unnamed;

public final class SoundSticker {
    public final int durationMs;
    private final String key;
    public final String name;
    public final String filePath;
    private final boolean premium;
    public final String fileUrl;

    public SoundSticker(int durationMs, String key, String name, String filePath, String fileUrl, boolean premium) {
        this.durationMs = durationMs;
        this.key = key;
        this.name = name;
        this.filePath = filePath;
        this.fileUrl = fileUrl;
        this.premium = premium;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * SoundStickersBuilder fills this value from the response's imageUrl.
     */
    public final String getFileUrl() {
        return this.fileUrl;
    }
}
