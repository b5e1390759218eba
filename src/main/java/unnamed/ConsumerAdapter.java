/*
 * Lets a Kotlin one-argument function stand in as a ValueAction: execute hands the value to the
 * function, requires a non-null result and then drops it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("ALL")
final class ConsumerAdapter implements ValueAction {
   private final Function1 function;

   ConsumerAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final void execute(Object value) {
      Object result = this.function.invoke(value);
      // Throws when the function returns null; the result is otherwise unused.
      Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
   }
}
