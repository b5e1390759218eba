/*
 * Holds an id, name and priority fixed at construction; only same-package code can construct it.
 */
package unnamed;

public final class NamedEntry {



    private final String id;

    private final String name;
    private final int priority;

    protected NamedEntry(String id, String name, int priority) {
        this.id = id;

        this.name = name;
        this.priority = priority;
    }


}
