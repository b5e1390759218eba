package com.elrefen.chat.data.avatarrenderInfo;

import java.io.Serializable;
import java.util.Locale;

/**
 * What an avatar shows while it has no image: a fixed image (anonymous or telco), a group image
 * over an indexed background, or the initials of a text over an indexed background.
 */
public final class AvatarPlaceholder implements Serializable {
    private enum Kind { TEXT, GROUP, FIXED_IMAGE }

    /** No text, the first background. */
    public static final AvatarPlaceholder NONE = new AvatarPlaceholder(Kind.TEXT, "", 0, false);

    private final Kind kind;
    private final String text;
    /** Picks the background; the same seed text always gives the same one. */
    public final int placeholderIndex;
    private final boolean muted;

    private AvatarPlaceholder(Kind kind, String text, int placeholderIndex, boolean muted) {
        this.kind = kind;
        this.text = text;
        this.placeholderIndex = placeholderIndex;
        this.muted = muted;
    }

    /** The initials of the text's first and last words over a background chosen by the text. */
    public static AvatarPlaceholder fromText(String text) {
        String seed = text == null ? "" : text.trim();
        return new AvatarPlaceholder(Kind.TEXT, initials(seed), seed.hashCode(), false);
    }

    public static AvatarPlaceholder fromGroup(String subject, boolean muted) {
        String seed = subject == null ? "" : subject.trim();
        return new AvatarPlaceholder(Kind.GROUP, "", seed.hashCode(), muted);
    }

    public static AvatarPlaceholder anonymous() {
        return new AvatarPlaceholder(Kind.FIXED_IMAGE, "", 0, false);
    }

    public static AvatarPlaceholder telco() {
        return new AvatarPlaceholder(Kind.FIXED_IMAGE, "", 1, false);
    }

    private static String initials(String seed) {
        if (seed.isEmpty()) {
            return "";
        }
        String[] words = seed.split("\\s+");
        String first = words[0].substring(0, 1);
        String last = words.length > 1 ? words[words.length - 1].substring(0, 1) : "";
        return (first + last).toUpperCase(Locale.getDefault());
    }

    public boolean usesFixedImage() {
        return kind == Kind.FIXED_IMAGE;
    }

    public boolean usesInsetImage() {
        return kind == Kind.GROUP;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AvatarPlaceholder)) {
            return false;
        }
        AvatarPlaceholder other = (AvatarPlaceholder) o;
        return kind == other.kind && text.equals(other.text)
                && placeholderIndex == other.placeholderIndex && muted == other.muted;
    }

    @Override
    public int hashCode() {
        return (kind.hashCode() * 31 + text.hashCode()) * 31 + placeholderIndex + (muted ? 1 : 0);
    }
}
