package unnamed;

/**
 * Key input callbacks. keyCode identifies the key that was pressed.
 */
public interface CallStateListener2 {
  void onBackspace();
  void onKeyPressed(int keyCode);
}
