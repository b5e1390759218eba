package com.elrefen.assistant.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\t\b\u0016\u0018\0 \u000e2\u00020\u0001:\u0002\u000e\u000fB!\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bR\u0016\u0010\u0006\u001a\u00020\u00078\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\tR\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0016\u0010\u0004\u001a\u00020\u00058\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\r\u00a8\u0006\u0010"}, d2 = {"Lcom/elrefen/assistant/data/model/AssistantRequest;", "Ljava/io/Serializable;", "request", "", "type", "Lcom/elrefen/assistant/data/model/AssistantRequest$Type;", "isVoice", "", "(Ljava/lang/String;Lcom/elrefen/assistant/data/model/AssistantRequest$Type;Z)V", "()Z", "getRequest", "()Ljava/lang/String;", "getType", "()Lcom/elrefen/assistant/data/model/AssistantRequest$Type;", "Companion", "Type", "assistant_movistarARRelease"})
public class AssistantRequest implements Serializable {
    public static final Companion Companion = new Companion();

    @SerializedName("is_voice")
    public final boolean isVoice;

    @SerializedName("request")
    public final String request;

    @SerializedName("type")
    public final Type type;

    public AssistantRequest(String request, Type type) {
        this(request, type, false);
    }

    public AssistantRequest(String request, Type type, byte b) {
        this(request, type);
    }

    public AssistantRequest(String request, Type type, boolean isVoice) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.request = request;
        this.type = type;
        this.isVoice = isVoice;
    }

    @Metadata(mv = {1, 1, 13}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\t\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005j\u0002\b\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\t\u00a8\u0006\n"}, d2 = {"Lcom/elrefen/assistant/data/model/AssistantRequest$Type;", "", "(Ljava/lang/String;I)V", "IMBACK", "POSTBACK", "OPENURL", "MESSAGE", "INTERNALREQUEST", "ALFRED", "NOTIFICATION", "assistant_movistarARRelease"})
    public enum Type {
        IMBACK,
        POSTBACK,
        OPENURL,
        MESSAGE,
        INTERNALREQUEST,
        ALFRED,
        NOTIFICATION
    }

    @Metadata(mv = {1, 1, 13}, d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\t"}, d2 = {"Lcom/elrefen/assistant/data/model/AssistantRequest$Companion;", "", "()V", "IS_VOICE", "", "REQUEST", "TYPE", "empty", "Lcom/elrefen/assistant/data/model/AssistantRequest;", "assistant_movistarARRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public static AssistantRequest empty() {
            return new AssistantRequest("", Type.MESSAGE);
        }
    }
}
