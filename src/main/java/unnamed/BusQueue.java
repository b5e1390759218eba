package unnamed;

/** The app's message bus as its users name it: register, post and unregister. */
public interface BusQueue extends JobEventListener {
}
