/*
 * Holds one audio clip's id, name and duration as fixed values, plus a selected flag that callers
 * may change.
 */
package unnamed;

public final class AudioClipInfo {
    public final String id;
    public final String name;
    public final int duration;

    public boolean selected;

    /**
     * Takes duration before name, unlike the field order.
     */
    public AudioClipInfo(String id, int duration, String name) {
        this.id = id;
        this.name = name;
        this.duration = duration;
    }
}
