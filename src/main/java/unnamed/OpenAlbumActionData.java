package unnamed;

import java.io.Serializable;

/**
 * Which album to open, whose it is, and the subject that the opening is tracked under.
 */
public final class OpenAlbumActionData implements Serializable {
    public final String ownerId;
    public final String albumId;
    public String trackingSubject;

    public OpenAlbumActionData(String ownerId, String albumId) {
        this.ownerId = ownerId;
        this.albumId = albumId;
    }
}
