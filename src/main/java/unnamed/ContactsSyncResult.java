/*
 * Value object for one sync result: a count, an optional next token and a hasMore flag, with
 * equals and hashCode both covering all three fields.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class ContactsSyncResult
{
    public final Optional<Integer> count;
    public final Optional<String> nextToken;
    public final boolean hasMore;

    /**
     * The count is boxed from an int, so the count Optional is always present, while nextToken is
     * empty whenever null is passed.
     */
    public ContactsSyncResult(int count, String nextToken, boolean hasMore) {
        this.count = Optional.ofNullable(count);
        this.nextToken = Optional.ofNullable(nextToken);
        this.hasMore = hasMore;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContactsSyncResult that = (ContactsSyncResult) o;

        if (hasMore != that.hasMore) return false;
        if (count != null ? !count.equals(that.count) : that.count != null) return false;

        return nextToken != null ? nextToken.equals(that.nextToken) : that.nextToken == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields that equals compares with the usual multiplier of 31, so equal
        // results produce equal hashes.
        int result = count != null ? count.hashCode() : 0;
        result = 31 * result + (nextToken != null ? nextToken.hashCode() : 0);
        result = 31 * result + (hasMore ? 1 : 0);
        return result;
    }
}
