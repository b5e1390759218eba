package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(
        mv = {1, 1, 13},
        d1 = "\0\u0012\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\u001a,\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001*\u0004\u0018\u00010\u00022\u0018\u0010\u0003\u001a\u0014\u0012\u0004\u0012\u00020\u0002\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u00010\u0004\u00a8\u0006\u0005",
        d2 = {"deserializedOrEmpty", "", "", "deserializationFunction", "Lkotlin/Function1;", "commons_release"}
)
public final class StringListKt {
    public static final List<String> deserializedOrEmpty(String $receiver, Function1<? super String, ? extends List<String>> deserializationFunction) {
        Intrinsics.checkParameterIsNotNull(deserializationFunction, "deserializationFunction");
        List<String> result;
        if ($receiver != null) {
            CharSequence sequence = (CharSequence)$receiver;
            if (sequence.length() > 0 && !StringsKt.isBlank(sequence)) {
                result = deserializationFunction.invoke($receiver);
                return result;
            }
        }
        result = CollectionsKt.emptyList();
        return result;
    }
}
