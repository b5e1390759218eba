/*
 * Receives dialpad input: a backspace, or a key press given as an integer code.
 */
package unnamed;

public interface DialpadKeyListener {
  void onBackspace();
  void onKeyPressed(int keyCode);
}
