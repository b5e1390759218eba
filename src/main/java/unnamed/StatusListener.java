package unnamed;

/** Takes a photo upload that the user starts, to run it and report its progress. */
public interface StatusListener {

    void onStatus(PhotoUploadRequest update);
}
