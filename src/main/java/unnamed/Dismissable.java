package unnamed;

/** What is told when an action it started has completed, so that it can go away. */
public interface Dismissable {
    void onComplete();
}
