package unnamed;

public final class MapImageSize {

  final int width;
  final int height;
  final int scale;

  public MapImageSize(int width, int height) {
    // Sizes above 640 px are halved and requested with scale 2 instead.
    boolean isPhotoSizeToBig = (width > 640 || height > 640);
    this.width = isPhotoSizeToBig ? (width / 2) : width;
    this.height = isPhotoSizeToBig ? (height / 2) : height;
    this.scale = isPhotoSizeToBig ? 2 : 1;
  }
}
