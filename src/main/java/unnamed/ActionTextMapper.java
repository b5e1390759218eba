package unnamed;


import com.annimon.stream.function.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001a\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u0018\u0012\u0004\u0012\u00020\u0002\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00030\u0001j\u0002`\u00052\u000e\u0010\u0006\u001a\n \u0007*\u0004\u0018\u00010\u00020\u0002H\n\u00a2\u0006\u0002\b\b", d2 = {"<anonymous>", "Lkotlin/Pair;", "", "Lkotlin/Function0;", "", "Lcom/elrefen/web/adapter/ActionWithText;", "it", "kotlin.jvm.PlatformType", "apply"})
public final class ActionTextMapper<T, R> implements Function {
    public static final ActionTextMapper INSTANCE = new ActionTextMapper();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkExpressionValueIsNotNull(str, "it");
        ActionTextMapper$1 actionTextMapper$1 = ActionTextMapper$1.INSTANCE;
        return new Pair(str, actionTextMapper$1);
    }

    ActionTextMapper() {
    }
}
