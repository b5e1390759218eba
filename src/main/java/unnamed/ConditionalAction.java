package unnamed;

import kotlin.jvm.functions.Function0;

/** A tweak that can be edited only while its condition holds. */
public final class ConditionalAction {
    public final Function0<Boolean> condition;

    public ConditionalAction(Function0<Boolean> condition) {
        this.condition = condition;
    }
}
