package com.elrefen.multiplan;

/** The screen a multiplan empty case is shown in; its value travels in a fragment's arguments. */
public enum MultiplanContext {
    RECENTS("recents"),
    PHONEBOOK("phonebook");

    public static final Companion Companion = new Companion();

    private final String value;

    MultiplanContext(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The context whose value this is; an unknown value throws IllegalArgumentException. */
        public MultiplanContext fromString(String value) {
            for (MultiplanContext context : values()) {
                if (context.value.equals(value)) {
                    return context;
                }
            }
            throw new IllegalArgumentException("Unknown multiplan context: " + value);
        }
    }
}
