package unnamed;

@mlr(aWw = {1, 1, 13})
final class LambdaConsumer implements mfu {
   private final moq function;

   LambdaConsumer(moq function) {
      this.function = function;
   }

   // Runs the wrapped function on each value; its result goes nowhere else.
   @Override
   public final void accept(Object value) {
      mpw.e(this.function.invoke(value), "invoke(...)");
   }
}
