/*
 * Converts text to the digits a phone keypad would produce for it, building the result in a
 * reusable StringBuilder.
 */
package unnamed;

public final class T9KeypadConverter implements StringTransformer {
  private static final String KEYPAD_LETTER_MAP = "22233344455566677778889999";
  private static final char START_LETTER_VALUE = 'a';
  private static final int DIGIT_ASCII_TRIM = '0';
  /**
   * Public and also used by NumberMatcher as its regex builder; every transform clears it first.
   */
  public final StringBuilder buffer = new StringBuilder();

  // Letters a-z become their keypad digit, digits and whitespace are kept, anything else is dropped.
  @Override
  public final String transform(String str) {
    String inputString = StringUtils2.normalize(str).toLowerCase();

    buffer.setLength(0);
    for (char c : inputString.toCharArray()) {
      Object newChar;
      if (c >= START_LETTER_VALUE && c <= 'z') {
        // e.g. 'k' - 'a' = 10, and index 10 of the map is '5', the key that carries k.
        newChar = KEYPAD_LETTER_MAP.charAt(c - START_LETTER_VALUE);
      } else if (Character.isDigit(c)) {
        // Appends the digit's int value, so '7' becomes 7 and reads as "7" in the output.
        newChar = c - DIGIT_ASCII_TRIM;
      } else if (!Character.isWhitespace(c)) {
        newChar = "";
      } else {
        newChar = c;
      }
      buffer.append(newChar);
    }
    return buffer.toString();
  }
}
