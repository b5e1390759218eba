package unnamed;

/** What the main screen keeps of the intents it was opened with: the deep link deferred until it is shown. */
public final class IntentHolder {
    public final DeferredDeepLinkingBusinessLogic deferred;

    public IntentHolder(DeferredDeepLinkingBusinessLogic deferred) {
        this.deferred = deferred;
    }
}
