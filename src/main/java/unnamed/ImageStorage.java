package unnamed;

/** The store of captured pictures that PictureRequest is handed; its request reads none of it yet. */
public final class ImageStorage {
}
