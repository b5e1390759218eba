package unnamed;

/** An index into a list, or none. */
public final class OptionalIndex {

    private static final OptionalIndex EMPTY = new OptionalIndex(false, -1);

    public final boolean isPresent;
    public final int value;

    private OptionalIndex(boolean isPresent, int value) {
        this.isPresent = isPresent;
        this.value = value;
    }

    public static OptionalIndex of(int value) {
        return new OptionalIndex(true, value);
    }

    public static OptionalIndex empty() {
        return EMPTY;
    }
}
