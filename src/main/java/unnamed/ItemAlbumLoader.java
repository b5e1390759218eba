package unnamed;

import com.elrefen.messenger.datamodel.Album;

public interface ItemAlbumLoader {

  @Deprecated
  void loadAlbumForItem(Contact2 user, String itemKey, boolean includeAll, ItemAlbumLoadCallback callback);

  public interface ItemAlbumLoadCallback {
    void onAlbumLoaded(Album album);
  }
}
