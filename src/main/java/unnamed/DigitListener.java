/*
 * Callbacks for a dialed number, a cleared dial and a string of entered digits.
 */
package unnamed;

public interface DigitListener {
  void onNumberDialed();
  void onDialCleared();
  void onDigitsEntered(String digits);
}
