package unnamed;

// Holds a visibility flag, visible by default
public final class VisibilityState {

    /**
     * Starts true, and nothing in this class changes it.
     */
    private boolean visible = true;

    public VisibilityState() {
    }

    public final boolean isVisible() {
        return visible;
    }
}
