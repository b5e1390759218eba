/*
 * Builds a ClassList of the one-, two- and four-photo moment view holders, added in that order.
 */
package unnamed;

public final class AlbumViewTypes {
    public final ClassList createViewTypes() {
        return new ClassList() {
            {
                addClass(OnePhotoMomentViewHolder.class);
                addClass(TwoPhotoMomentViewHolder.class);
                addClass(FourPhotoMomentViewHolder.class);
            }
        };
    }
}
