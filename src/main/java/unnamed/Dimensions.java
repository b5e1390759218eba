/*
 * Mutable pair of int width and height, with no range checks.
 */
package unnamed;

public final class Dimensions {
  public int width;
  public int height;

  public Dimensions(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
