// Missing piece of hood (at.favre.lib.hood, the debug-page library, a copy partly in the tree with some
// types renamed into `unnamed`; not served by any registry), written from its callers.
package unnamed;

/** One choice of a spinner entry. */
public interface SpinnerItem {
    String getName();

    final class Simple implements SpinnerItem {
        private final String name;
        public final String value;

        public Simple(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
