/*
 * Declares four parameterless callbacks that an implementer must all provide.
 */
package unnamed;

public interface EmptyCaseListener {
  void onFirstAction();

  void onSecondAction();

  void onThirdAction();

  void onFourthAction();
}
