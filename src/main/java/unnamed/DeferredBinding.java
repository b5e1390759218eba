package unnamed;

/** One more name for the thread choice of {@link ActionRunner}: its nested names are ActionRunner's. */
public interface DeferredBinding extends ActionRunner {
}
