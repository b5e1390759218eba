/*
 * Adapts a Kotlin Function1 to RxJava's Function by forwarding apply to invoke, untyped on both
 * sides.
 */
package unnamed;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

@Metadata(
   mv = {1, 1, 13}
)
public final class Mapper2 implements Function {
   private final Function1 function;

   public Mapper2(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object it) {
      return this.function.invoke(it);
   }
}
