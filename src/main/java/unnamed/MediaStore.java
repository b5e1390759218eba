package unnamed;

/**
 * What the photo download is handed as its api (PhotoDownloadHandler.mediaStore). Missing from the first commit; no
 * member of it is called, so it holds none.
 */
public final class MediaStore {
}
