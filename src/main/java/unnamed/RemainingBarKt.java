package unnamed;

import com.elrefen.assistant.data.model.cards.RemainingBar;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\f\n\0\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\0\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0002\u00a8\u0006\u0003"}, d2 = {"isDays", "", "Lcom/elrefen/assistant/data/model/cards/RemainingBar;", "assistant_movistarARRelease"})
public final class RemainingBarKt {
    public static final boolean isDays(RemainingBar remainingBar) {
        Intrinsics.checkParameterIsNotNull(remainingBar, "receiver$0");
        CharSequence charSequence = (CharSequence) remainingBar.startDate;
        return !(charSequence == null || charSequence.length() == 0);
    }
}
