package unnamed;

/** A width and a height in pixels: a screen's, or the largest a photo is drawn at. */
public final class CanvasSize {
    public final int width;
    public final int height;

    public CanvasSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
