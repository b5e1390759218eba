/*
 * Value key made of a type and an id, either of which may be null, with equality and hash code
 * based on both fields.
 */
package unnamed;

public final class TypeIdKey {

    private final String type;
    private final String id;

    public TypeIdKey(String type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof TypeIdKey)) {
            return false;
        }
        TypeIdKey other = (TypeIdKey) object;
        return equalsContent(other.type, this.type)
                && equalsContent(other.id, this.id);
    }

    /**
     * Null-safe equality: two nulls are equal, and null is never equal to a non-null string.
     */
    private static boolean equalsContent(String first, String second) {
        if (first == second) return true;
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    @Override
    public final int hashCode() {
        // With both fields null this gives (0 + 527) * 31 = 16337. Both fields enter the hash, so
        // equal keys always get equal hashes.
        return (((type == null ? 0 : type.hashCode()) + 527) * 31) + (id != null ? id.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "[type = " + this.type + ", id = " + this.id + "]";
    }
}
