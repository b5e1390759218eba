// Missing piece of the Lynx log viewer (com.github.selvolia.lynx, a renamed copy partly in the tree,
// with its model under `unnamed`; not served by any registry), written from its callers.
package unnamed;

/** One log line: its level and its text. */
public class Trace {
    public enum Level {
        VERBOSE("V"), DEBUG("D"), INFO("I"), WARNING("W"), ERROR("E"), ASSERT("A");

        private final String value;

        Level(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public final Level tag;
    public final String message;

    public Trace(Level tag, String message) {
        this.tag = tag;
        this.message = message;
    }
}
