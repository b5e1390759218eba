package unnamed;

/** Told by the code input screen when the user asks for a new code or has typed the whole code. */
public interface CodeInputViewListener {
  void onResendCode();

  void onCodeEntered(String code);
}
