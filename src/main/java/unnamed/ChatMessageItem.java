/*
 * Holds one chat message as four fixed strings plus an observable avatar drawable that can be set
 * after construction. Equality and hashing cover all five fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

public final class ChatMessageItem {
    public final String id;
    public final String authorId;
    public final String body;
    public final String timestamp;

    public ObservableField<Drawable> avatarDrawable = new ObservableField<>();

    /**
     * Any of the four strings may be null; equals and hashCode treat null fields as equal to null.
     */
    public ChatMessageItem(String id, String authorId, String body, String timestamp) {
        this.id = id;
        this.authorId = authorId;
        this.body = body;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        ChatMessageItem that = (ChatMessageItem) o;

        if (id != null ? !id.equals(that.id) : that.id != null)
            return false;
        if (authorId != null ? !authorId.equals(that.authorId) : that.authorId != null)
            return false;
        if (body != null ? !body.equals(that.body) : that.body != null)
            return false;
        if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null)
            return false;
        // This compares the ObservableField holders with ObservableField's own equals, not the
        // drawables read from them.
        if (avatarDrawable != null ? !avatarDrawable.equals(that.avatarDrawable) : that.avatarDrawable != null)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31 and nulls count as 0, matching the null handling
        // in equals, so equal items hash alike; an item with all fields null hashes to 0.
        int result = (id != null ? id.hashCode() : 0);
        result = 31 * result + (authorId != null ? authorId.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + (avatarDrawable != null ? avatarDrawable.hashCode() : 0);
        return result;
    }
}
