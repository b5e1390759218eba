/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer by invoking it on each accepted
 * value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13})
final class LambdaConsumer implements Consumer {
   private final Function1 function;

   LambdaConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // The result is discarded, and a null result throws.
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
   }
}
