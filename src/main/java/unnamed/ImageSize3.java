package unnamed;

/**
 * Holds a single height, fixed once the object is constructed.
 */
public final class ImageSize3 {
   public final int height;

   public ImageSize3(int height) {
      this.height = height;
   }
}
