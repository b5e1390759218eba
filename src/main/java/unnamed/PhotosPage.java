/*
 * Holds, in final fields, one page's photos and whether the album has more, as built by
 * AlbumRepository.loadPage.
 */
package unnamed;

import com.elrefen.messenger.datamodel.db.version.Moment;

import java.util.List;

public final class PhotosPage {

  public final List<Moment> moments;
  public final boolean hasMore;

  public PhotosPage(List<Moment> list, boolean flag) {
    this.moments = list;
    this.hasMore = flag;
  }
}
