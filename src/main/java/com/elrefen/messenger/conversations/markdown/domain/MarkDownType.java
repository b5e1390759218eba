package com.elrefen.messenger.conversations.markdown.domain;

/** The chat's text marks, each written by one symbol around the text: *bold*, _italic_, ~struck~, +underlined+. */
public enum MarkDownType {
    BOLD("*"),
    ITALIC("_"),
    STRIKETROUGH("~"),
    UNDERLINE("+");

    private final String symbol;

    MarkDownType(String symbol) {
        this.symbol = symbol;
    }

    /** The type the symbol writes, or null for any other text. */
    public static MarkDownType fromSymbol(String symbol) {
        for (MarkDownType type : values()) {
            if (type.symbol.equals(symbol)) {
                return type;
            }
        }
        return null;
    }

    public static boolean isMarkType(String symbol) {
        return fromSymbol(symbol) != null;
    }
}
