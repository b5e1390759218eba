/*
 * Adapts a Kotlin Function1 to Consumer2: accept passes each value to the wrapped function and
 * throws if the function returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13})
public final class FunctionConsumer implements Consumer2 {
  private final Function1 function;

  public FunctionConsumer(Function1 function1) {
    this.function = function1;
  }

  @Override
  public final void accept(Object t) {
    Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
  }
}
