/*
 * Mutable settings record for one chat: optional text fields, flags, a timeout, tag and exclude
 * sets, a list of DashboardSection entries and a navigation kind. Every optional text field starts
 * empty rather than null, and each text setter wraps its argument with Optional.ofNullable, so
 * passing null clears the field. copy, which clone delegates to, builds a new instance through the
 * private all-field constructor. Fields are public, so callers can also assign them directly
 * without going through the setters.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ChatSettings implements Cloneable {
    /**
     * getEntries returns this same list, and copy hands the same reference to the new instance, so
     * a section added through one object appears in the other.
     */
    public List<DashboardSection> entries = new ArrayList<DashboardSection>();
    public Optional<String> title = Optional.<String>empty();
    public Optional<String> subtitle = Optional.<String>empty();
    public Optional<String> description = Optional.<String>empty();
    public Optional<String> imageUrl = Optional.<String>empty();
    public Optional<String> linkUrl = Optional.<String>empty();
    public Optional<String> label = Optional.<String>empty();
    public boolean enabled;
    /**
     * Five seconds by default.
     */
    public long timeoutMillis = 5000L;
    public Set<String> tags = new HashSet<String>();
    public Optional<String> footer = Optional.<String>empty();
    public boolean pinned;
    public boolean muted;
    /**
     * Starts empty and has no setter, so it changes only by direct assignment.
     */
    public Optional<PhoneNumber> extra = Optional.<PhoneNumber>empty();
    public int priority;
    public Optional<String> hint = Optional.<String>empty();
    /**
     * Has no initializer, so it is null on a new instance and getKind returns null until the field
     * is assigned.
     */
    public WebNavigationModes kind;
    public boolean archived;
    public Optional<String> caption = Optional.<String>empty();
    /**
     * Starts as the immutable empty set, so adding through getExcludes throws
     * UnsupportedOperationException until the field is replaced; copies share this same set.
     */
    public Set<String> excludes = Collections.<String>emptySet();
    public boolean flagged;

    @Override
    public final Object clone() {
        return copy();
    }

    public ChatSettings() {
    }

    /**
     * Stores each argument by reference without checks; copy is its only caller and supplies the
     * duplicated tag set.
     */
    private ChatSettings(Optional<String> title, Optional<String> subtitle, Optional<String> description,
            Optional<String> imageUrl, Optional<String> linkUrl, Optional<String> label, boolean enabled,
            long timeoutMillis, Set<String> tags, boolean pinned, Optional<String> footer, boolean muted,
            Optional<PhoneNumber> extra, int priority, Optional<String> hint, WebNavigationModes kind,
            List<DashboardSection> entries, boolean archived, Optional<String> caption, Set<String> excludes, boolean flagged) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.label = label;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.tags = tags;
        this.pinned = pinned;
        this.footer = footer;
        this.muted = muted;
        this.extra = extra;
        this.priority = priority;
        this.hint = hint;
        this.kind = kind;
        this.entries = entries;
        this.archived = archived;
        this.caption = caption;
        this.excludes = excludes;
        this.flagged = flagged;
    }

    /**
     * Returns the live list rather than a snapshot, so changes made through it alter this object
     * and any copy sharing the list.
     */
    public final List<DashboardSection> getEntries() {
        return entries;
    }

    public final Optional<DashboardSection> findFirstEntry() {
        // Streams the list and takes its first element; an empty list gives an empty Optional.
        return Stream.of(entries).findFirst();
    }

    public final void setTitle(String title) {
        // ofNullable turns a null argument into an empty Optional, which clears the title.
        this.title = Optional.ofNullable(title);
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = Optional.ofNullable(subtitle);
    }

    public final void setDescription(String description) {
        this.description = Optional.ofNullable(description);
    }

    public final Optional<String> getImageUrl() {
        return imageUrl;
    }

    public final void setCaption(String caption) {
        this.caption = Optional.ofNullable(caption);
    }

    public final Optional<String> getCaption() {
        return caption;
    }

    public final Optional<String> getLinkUrl() {
        return linkUrl;
    }

    public final Optional<String> getLabel() {
        return label;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Returns the live set; copies made earlier do not see changes made through it, because copy
     * duplicates tags.
     */
    public final Set<String> getTags() {
        return tags;
    }

    public final void setTags(Set<String> tags) {
        // A null argument becomes an empty set, so this setter never leaves tags null.
        Set<String> tagSet = tags == null ? new HashSet() : tags;
        // Copying the elements means later changes to the caller's set do not reach this object:
        // passing {"a"} and then adding "b" to that set leaves tags as {"a"}.
        this.tags = new HashSet(tagSet);
    }

    public final ChatSettings copy() {
        // Only tags gets a new HashSet; entries, excludes, the Optionals, extra and kind are
        // passed by reference. Adding a tag to the copy leaves the original's tags unchanged,
        // whereas adding a section to the copy's entries also adds it to the original's.
        return new ChatSettings(title, subtitle, description, imageUrl, linkUrl, label, enabled, timeoutMillis,
                new HashSet(this.tags), pinned, footer, muted, extra, priority, hint, kind, entries,
                archived, caption, excludes, flagged);
    }

    public final void setFooter(String footer) {
        this.footer = Optional.ofNullable(footer);
    }

    public final int getPriority() {
        return priority;
    }

    public final void setHint(String hint) {
        this.hint = Optional.ofNullable(hint);
    }

    public final WebNavigationModes getKind() {
        return kind;
    }

    /**
     * Returns the live set, which is the shared immutable empty set unless the field has been
     * reassigned.
     */
    public final Set<String> getExcludes() {
        return excludes;
    }

    public final boolean isFlagged() {
        return flagged;
    }
}
