/*
 * Display state with an optional header and footer and a canvas size, defaulting to empty text and
 * a 960 by 720 CanvasSize; the header and footer setters wrap null as empty.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class ViewState implements Cloneable {
    public Optional<String> header = Optional.<String>empty();
    public Optional<String> footer = Optional.<String>empty();
    public CanvasSize canvasSize = new CanvasSize(960, 720);

    @Override
    public final Object clone() {
        return copy();
    }

    public ViewState() {
    }

    private ViewState(Optional<String> header, Optional<String> footer, CanvasSize canvasSize) {
        this.header = header;
        this.footer = footer;
        this.canvasSize = canvasSize;
    }

    public final void setHeader(String header) {
        this.header = Optional.ofNullable(header);
    }

    public final Optional<String> getFooter() {
        return footer;
    }

    public final void setFooter(String footer) {
        this.footer = Optional.ofNullable(footer);
    }

    public final ViewState copy() {
        // The copy refers to the same CanvasSize object rather than a new one.
        return new ViewState(header, footer, canvasSize);
    }
}
