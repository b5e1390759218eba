/*
 * Turns a Moment into a ChatMessageItem of share id, author id, and the photo's original and
 * medium size URLs; any other input fails the cast.
 */
package unnamed;

import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;

public final class MomentMapper extends AbstractMapper {
  @Override
  public final Object map(Object it) {
    Moment item = (Moment) it;
    return new ChatMessageItem(item.getShareId(), item.getAuthorId(), item.getPhoto()
        .getUrl(MomentPhoto.PhotoSizes.ORIGINAL),
        item.getPhoto().getUrl(MomentPhoto.PhotoSizes.MEDIUM));
  }

  public MomentMapper() {
    super();
  }
}
