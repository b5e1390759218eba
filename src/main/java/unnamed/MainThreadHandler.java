package unnamed;

public interface MainThreadHandler {

    void post(Runnable runnable);

    /**
     * The implementation chooses the delay; MainThreadHandlerImpl always uses 500 ms.
     */
    void postDelayed(Runnable runnable);
}
