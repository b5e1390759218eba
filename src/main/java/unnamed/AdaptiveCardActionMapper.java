package unnamed;

import com.elrefen.assistant.data.model.cards.CardAction;
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl;
import com.elrefen.assistant.data.model.cards.CardActionSubmit;
import com.elrefen.assistant.data.model.cards.CardActionUnknown;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0007\b\u0001\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/elrefen/assistant/data/model/cards/mapper/AdaptiveCardActionsMapper;", "", "()V", "map", "Lcom/elrefen/assistant/data/model/cards/CardAction;", "source", "Lcom/elrefen/directline/model/adaptivecard/AdaptiveCardAction;", "assistant_movistarARRelease"})
public final class AdaptiveCardActionMapper {
    public AdaptiveCardActionMapper() {
    }

    public static CardAction map(AdaptiveCardAction source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        String type = source.getType();
        if (type != null) {
            int hashCode = type.hashCode();
            if (hashCode != -2014615795) {
                if (hashCode == 885340880 && type.equals("Action.Submit")) {
                    SubmitAction adaptiveCardSubmitAction = (SubmitAction) source;
                    String title = adaptiveCardSubmitAction.getTitle();
                    Intrinsics.checkExpressionValueIsNotNull(title, "adaptiveCardSubmitAction.title");
                    return new CardActionSubmit(title);
                }
            } else if (type.equals("Action.OpenUrl")) {
                AdaptiveCardOpenUrlAction adaptiveCardOpenUrlAction = (AdaptiveCardOpenUrlAction) source;
                String title2 = adaptiveCardOpenUrlAction.getTitle();
                Intrinsics.checkExpressionValueIsNotNull(title2, "adaptiveCardOpenUrlAction.title");
                String url = adaptiveCardOpenUrlAction.getUrl();
                Intrinsics.checkExpressionValueIsNotNull(url, "adaptiveCardOpenUrlAction.url");
                return new CardActionOpenUrl(title2, url);
            }
        }
        return new CardActionUnknown();
    }
}
