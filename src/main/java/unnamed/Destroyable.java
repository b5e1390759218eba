package unnamed;

public interface Destroyable {

    /**
     * AlertDialogBuilder checks this before showing, so a destroyed context gets no dialog.
     */
    boolean isDestroyed();
}
