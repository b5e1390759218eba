/*
 * Adapts a Kotlin no-argument function to Runnable, calling it on each run() and dropping its
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class FunctionRunnable implements Runnable {
  private final Function0 function;

  FunctionRunnable(Function0 function) {
    this.function = function;
  }

  @Override
  public final void run() {
    function.invoke();
  }
}
