package unnamed;

public interface Destroyable {

    /**
     * DialogBuilder2 checks this before showing, so a destroyed context gets no dialog.
     */
    boolean isDestroyed();
}
