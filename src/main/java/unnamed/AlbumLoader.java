/*
 * Callback-style contract for loading one album by id, reporting either the Album or a bare error.
 */
package unnamed;

import com.elrefen.messenger.datamodel.Album;

public interface AlbumLoader {

  @Deprecated
  void loadAlbum(String albumId, AlbumLoadCallback callback);

  public interface AlbumLoadCallback {
    void onAlbumLoaded(Album album);
    void onError();
  }
}
