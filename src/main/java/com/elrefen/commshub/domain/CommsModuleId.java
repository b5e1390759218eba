package com.elrefen.commshub.domain;

import unnamed.Metadata;

@Metadata(
  mv = { 1, 1, 13 },
  d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\t\b\u0086\u0001\u0018\0 \u000b2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u000bB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\n\u00a8\u0006\f",
  d2 = { "Lcom/elrefen/commshub/domain/CommsModuleId;", "", "id", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getId", "()Ljava/lang/String;", "CHANNELS", "RECENT_CONVERSATIONS", "PINNED_CONVERSATIONS", "UNKNOWN", "Companion", "chat_carrierARRelease"}
)
public enum CommsModuleId {
    CHANNELS(
        "featured_channels"),
    RECENT_CONVERSATIONS(
        "recent_conversations"),
    PINNED_CONVERSATIONS(
        "pinned_conversations"),
    UNKNOWN(
        "unknown");

    public static final Companion Companion = new Companion((byte) 0);

    private final String id;

    private CommsModuleId(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    @Metadata(
        mv = { 1, 1, 13 },
        d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007",
        d2 = { "Lcom/elrefen/commshub/domain/CommsModuleId$Companion;", "", "()V", "fromId", "Lcom/elrefen/commshub/domain/CommsModuleId;", "id", "", "chat_carrierARRelease"}
    )
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        // Falls back to UNKNOWN when no module has the given id
        public static CommsModuleId fromId(String id) {
            for (CommsModuleId moduleId : CommsModuleId.values()) {
                if (moduleId.getId().equals(id)) {
                    return moduleId;
                }
            }
            return CommsModuleId.UNKNOWN;
        }
    }
}
