package unnamed;

/** One more name for the thread choice of {@link ActionRunner}: its nested names are ActionRunner's. */
public interface CallbackThread extends ActionRunner {
    /** The thread that settles the promise (in place). */
    interface Local extends ActionRunner {
        unnamed.ActionRunnerDefaults Current = ActionRunner.INSTANCE;
    }
}
