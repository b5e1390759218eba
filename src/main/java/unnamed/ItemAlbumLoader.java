/*
 * Callback contract for loading the album that holds a given item, for a conversation participant.
 * Only a success callback is declared.
 */
package unnamed;

import com.elrefen.messenger.datamodel.Album;

public interface ItemAlbumLoader {

  @Deprecated
  void loadAlbumForItem(ConversationParticipant user, String itemKey, boolean includeAll, ItemAlbumLoadCallback callback);

  public interface ItemAlbumLoadCallback {
    void onAlbumLoaded(Album album);
  }
}
