package com.elrefen.commshub.domain;

import unnamed.Metadata;

@Metadata(
  mv = { 1, 1, 13 },
  d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\r\b\u0086\u0001\u0018\0 \u000f2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u000fB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\rj\u0002\b\u000e\u00a8\u0006\u0010",
  d2 = { "Lcom/elrefen/commshub/domain/ShortcutId;", "", "id", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getId", "()Ljava/lang/String;", "CHAT", "CALL", "DIALER", "NEW_GROUP", "SUPPORT", "REQUEST_BALANCE", "SEND_BALANCE", "UNKNOWN", "Companion", "chat_carrierARRelease"}
)
public enum ShortcutId {
    CHAT(
        "chat"),
    CALL(
        "call"),
    DIALER(
        "dialer"),
    NEW_GROUP(
        "new_group"),
    SUPPORT(
        "support"),
    REQUEST_BALANCE(
        "request_balance"),
    SEND_BALANCE(
        "send_balance"),
    UNKNOWN(
        "unknown");

    public static final Companion Companion = new Companion((byte) 0);

    private final String id;

    private ShortcutId(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    @Metadata(
        mv = { 1, 1, 13 },
        d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007",
        d2 = { "Lcom/elrefen/commshub/domain/ShortcutId$Companion;", "", "()V", "fromString", "Lcom/elrefen/commshub/domain/ShortcutId;", "id", "", "chat_carrierARRelease"}
    )
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        // Falls back to UNKNOWN when no shortcut has the given id
        public static ShortcutId fromString(String id) {
            for (ShortcutId shortcutId : ShortcutId.values()) {
                if (shortcutId.getId().equals(id)) {
                    return shortcutId;
                }
            }
            return ShortcutId.UNKNOWN;
        }
    }
}
