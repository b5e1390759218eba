/*
 * Immutable settings for entering an SMS code: expected length, input mode, fallback alternative
 * and an optional validation regex compiled case-insensitively from its source string.
 */
package com.elrefen.messenger.global.novum.domain.model;

import com.annimon.stream.Optional;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/** Config of the SMS code */
public final class CodeConfig {

  public final int length;
  public final Alternative alternative;
  public final Pattern pattern;
  public final String patternSource;
  public final CodeConfig.Mode mode;
  /**
   * Non-positive values mean no countdown; see getCountDown.
   */
  private final int countDown;

  public CodeConfig(int countDown, Alternative alternative, String pattern, Mode mode,
      int length) {
    this.countDown = countDown;
    this.alternative = alternative;
    // A null source gives a null pattern; a malformed one also gives null, while patternSource
    // still keeps the raw text.
    this.pattern = pattern != null ? compilePattern(pattern) : null;
    this.patternSource = pattern;
    this.mode = mode;
    this.length = length;
  }

  private static Pattern compilePattern(String regex) {
    Pattern compiledRegex = null;
    try {
      compiledRegex = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
    } catch (PatternSyntaxException ignored) {

    }

    return compiledRegex;
  }

  /**
   * Wraps countDown only when above zero, so 30 yields Optional.of(30) and 0 or -5 yield empty.
   */
  public final Optional<Integer> getCountDown() {
    if (countDown > 0) {
      return Optional.of(countDown);
    } else {
      return Optional.<Integer>empty();
    }
  }

  /** The source for obtaining the code */
  public enum Alternative {
    PASSWORD,
    GOOGLE,
    FACEBOOK,
    NONE
  }

  /** The kind of code we have to input */
  public enum Mode {
    NUMERIC,
    ALPHANUMERIC
  }
}
