package com.elrefen.assistant.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0016\u0018\0 \u00072\u00020\u0001:\u0002\u0007\bB\u000f\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"}, d2 = {"Lcom/elrefen/assistant/data/model/AssistantResponseComponent;", "Ljava/io/Serializable;", "type", "Lcom/elrefen/assistant/data/model/AssistantResponseComponent$ComponentType;", "(Lcom/elrefen/assistant/data/model/AssistantResponseComponent$ComponentType;)V", "getType", "()Lcom/elrefen/assistant/data/model/AssistantResponseComponent$ComponentType;", "Companion", "ComponentType", "assistant_movistarARRelease"})
public class AssistantResponseComponent implements Serializable {
    public static final Companion Companion = new Companion();

    @SerializedName("type")
    public final ComponentType type;

    private AssistantResponseComponent() {
        this(ComponentType.UNKNOWN);
    }

    public AssistantResponseComponent(byte b) {
        this();
    }

    public AssistantResponseComponent(ComponentType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
    }

    @Metadata(mv = {1, 1, 13}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0006\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005j\u0002\b\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/elrefen/assistant/data/model/AssistantResponseComponent$ComponentType;", "", "(Ljava/lang/String;I)V", "UNKNOWN", "ACTIONS", "COMPOSITE_CARD", "IMAGE", "assistant_movistarARRelease"})
    public enum ComponentType {
        UNKNOWN,
        ACTIONS,
        COMPOSITE_CARD,
        IMAGE
    }

    @Metadata(mv = {1, 1, 13}, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"}, d2 = {"Lcom/elrefen/assistant/data/model/AssistantResponseComponent$Companion;", "", "()V", "TYPE", "", "assistant_movistarARRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
