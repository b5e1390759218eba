package unnamed;

public abstract interface VoidCallback {
    /**
     * Callback with no input or result; implementations act only through side effects.
     */
    void invoke();
}
