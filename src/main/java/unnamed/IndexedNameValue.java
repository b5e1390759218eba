/*
 * Holds a name and a value, with the index always 0; toString joins them with colons, so name a
 * and value b give a:0:b.
 */
package unnamed;

public final class IndexedNameValue {
    private final String name;
    private final int index;
    private final String value;

    public IndexedNameValue(String name, String value) {
        this.name = name;
        this.index = 0;
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.name + ":" + this.index + ":" + this.value;
    }
}
