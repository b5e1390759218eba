package unnamed;

/**
 * A callback whose success result is always Void.
 */
public interface VoidCallback
        extends AsyncCallbacks.Callback<Void> {

}
