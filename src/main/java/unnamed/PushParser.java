package unnamed;

import android.os.Bundle;

import com.google.gson.JsonSyntaxException;
import com.elrefen.json.Json;


@Metadata(mv = {1, 1, 13}, d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J,\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u00062\u0006\u0010\t\u001a\u00020\n2\u000e\u0010\u000b\u001a\n\u0012\u0006\b\u0001\u0012\u00020\b0\fH\u0002J\u001a\u0010\r\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\b0\u00062\u0006\u0010\u000e\u001a\u00020\nR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010"}, d2 = {"Lcom/elrefen/core/push/PushParser;", "", "json", "Lcom/elrefen/json/Json;", "(Lcom/elrefen/json/Json;)V", "getDeserializedMessage", "Lcom/elrefen/commons/base/Either;", "Lcom/elrefen/messenger/notifications/data/MalformedMessageError;", "Lcom/elrefen/messenger/notifications/data/MessageDTO;", "notificationJson", "", "clazz", "Ljava/lang/Class;", "getMessageDTO", "payload", "Companion", "app_exampleARAllsdkRelease"})
public final class PushParser {
    private final Json json;
    @java.lang.Deprecated()
    public static final Companion companion = new Companion((byte) 0);
    
    public PushParser(Json json) {
        super();
        this.json = json;
    }
    
    public final Either<MalformedMessageError, MessageDTO> getMessageDTO(java.lang.String payload) {
        try {
            // "ty" holds the notification type.
            java.lang.String type = json.fromJson(payload, Bundle.class).getString("ty");
            if (type != null) {
                switch (type) {
                    case "ticketing":
                        return getDeserializedMessage(payload, TicketingMessageDTO.class);
                    case "v":
                        return getDeserializedMessage(payload, VMessageDTO.class);
                    case "cc":
                        return Either.right(ConfigChangedMessageDTO.INSTANCE);
                    case "someone_joined_elrefen":
                        return getDeserializedMessage(payload, SomeoneJoinedMessageDTO.class);
                    case "nrlzr":
                        return Either.right(NotificationSeenMessageDTO.INSTANCE);
                    case "phonebook_changed":
                        return getDeserializedMessage(payload, PhonebookChangedMessageDTO.class);
                    case "app_rating":
                        return getDeserializedMessage(payload, AppRatingMessageDTO.class);
                    case "mvno_v2":
                        return getDeserializedMessage(payload, MvnoMessageDTO.class);
                    default:
                        break;
                }
            }
            return Either.left(MalformedMessageError.INSTANCE);
        } catch (JsonSyntaxException e) {
            return Either.left(MalformedMessageError.INSTANCE);
        }
    }
    
    private final Either<MalformedMessageError, MessageDTO> getDeserializedMessage(java.lang.String notificationJson, java.lang.Class<? extends MessageDTO> clazz) {
        return Either.right(json.fromJson(notificationJson, clazz));
    }
    
    @Metadata(mv = {1, 1, 13}, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"}, d2 = {"Lcom/elrefen/core/push/PushParser$Companion;", "", "()V", "NOTIFICATION_TYPE_KEY", "", "app_exampleARAllsdkRelease"})
    static final class Companion {
        
        private Companion() {
            super();
        }

        public Companion(byte b) {
            this();
        }
    }
}
