/*
 * Decides whether text reads right to left. Each public heuristic is a BaseHeuristic that pairs an
 * optional detection algorithm with a default direction. isRtl runs the algorithm over the first
 * offset characters and falls back to the default when the result is STATE_UNKNOWN or there is no
 * algorithm. FirstStrongHeuristic goes by the first strong character, AnyStrongHeuristic searches
 * for any character of its preferred direction, and LocaleHeuristic takes its default from the
 * current locale.
 */
package unnamed;

import android.view.View;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

public final class TextDirectionHeuristics {

  /**
   * Returns the preferred direction as soon as a character of that direction appears; otherwise it
   * returns the other direction if any strong character was seen, and STATE_UNKNOWN if none was.
   * E.g. with rtlDefault true, "abc" gives STATE_LTR.
   */
  static final class AnyStrongHeuristic implements TextDirectionAlgorithm {
    static final AnyStrongHeuristic rtlInstance = new AnyStrongHeuristic(true);
    static final AnyStrongHeuristic ltrInstance = new AnyStrongHeuristic(false);

    private final boolean rtlDefault;

    @Override
    public int detect(CharSequence text, int length) {
      boolean haveStrong = false;
      for (int i = 0; i < length; i++) {
        // Only the plain strong classes count here; embedding and override marks map to
        // STATE_UNKNOWN in classifyDirectionality.
        final int dir = classifyDirectionality(Character.getDirectionality(text.charAt(i)));

        switch (dir) {
          case STATE_RTL:
            if (rtlDefault) { return STATE_RTL; }
            haveStrong = true;
            break;
          case STATE_LTR:
            if (!rtlDefault) { return STATE_LTR; }
            haveStrong = true;
            break;
          default:
            break;
        }
      }

      if (haveStrong) { return rtlDefault ? STATE_LTR : STATE_RTL; }
      return STATE_UNKNOWN;
    }

    private AnyStrongHeuristic(boolean defaultIsRtl) {
      rtlDefault = defaultIsRtl;
    }
  }

  static final class ConstantHeuristic extends BaseHeuristic {
    private final boolean value;

    ConstantHeuristic(TextDirectionAlgorithm algorithm, boolean defaultIsRtl) {
      super(algorithm);
      value = defaultIsRtl;
    }

    @Override
    protected boolean defaultIsRtl() {
      return value;
    }
  }

  abstract static class BaseHeuristic implements TextDirectionHeuristic {
    private final TextDirectionAlgorithm algorithm;

    BaseHeuristic(TextDirectionAlgorithm algorithm) {
      this.algorithm = algorithm;
    }

    @Override
    public boolean isRtl(CharSequence text, int offset) {
      // Throws for null text, a negative offset or an offset past the end; an offset equal to the
      // length is allowed and scans the whole text.
      if (text == null
          || offset < 0
          || text.length() - offset < 0) {
        throw new IllegalArgumentException();
      }
      if (algorithm == null) { return defaultIsRtl(); }
      switch (algorithm.detect(text, offset)) {
        case TextDirectionAlgorithm.STATE_LTR:
          return false;
        case TextDirectionAlgorithm.STATE_RTL:
          return true;
        default:
          return defaultIsRtl();
      }
    }

    protected abstract boolean defaultIsRtl();
  }

  static final class FirstStrongHeuristic implements TextDirectionAlgorithm {
    static final FirstStrongHeuristic instance = new FirstStrongHeuristic();

    @Override
    public int detect(CharSequence text, int length) {
      int result = STATE_UNKNOWN;
      // Stops at the first strong character; e.g. "12 abc" gives STATE_LTR at 'a', and text with
      // no strong characters stays STATE_UNKNOWN.
      for (int i = 0; i < length && result == STATE_UNKNOWN; i++) {
        final int dir = classifyFirstStrong(Character.getDirectionality(text.charAt(i)));
        result = dir;
      }
      return result;
    }

    private FirstStrongHeuristic() {}
  }

  static final class LocaleHeuristic extends BaseHeuristic {
    static final LocaleHeuristic instance = new LocaleHeuristic();

    LocaleHeuristic() {
      super(null);
    }

    @Override
    protected boolean defaultIsRtl() {
      // The locale is read on every call, so a change of default locale affects the next isRtl
      // result.
      return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
          == View.LAYOUT_DIRECTION_RTL;
    }
  }

  static int classifyDirectionality(int directionality) {
    switch (directionality) {
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
        return TextDirectionAlgorithm.STATE_RTL;
      case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
        return TextDirectionAlgorithm.STATE_LTR;
      default:
        return TextDirectionAlgorithm.STATE_UNKNOWN;
    }
  }

  /**
   * Unlike classifyDirectionality, this also counts embedding and override marks as strong.
   */
  static int classifyFirstStrong(int directionality) {
    switch (directionality) {
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
        return TextDirectionAlgorithm.STATE_RTL;
      case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
      case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
      case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
        return TextDirectionAlgorithm.STATE_LTR;
      default:
        return TextDirectionAlgorithm.STATE_UNKNOWN;
    }
  }

  /**
   * These two have no algorithm, so they ignore the text and always return their constant.
   */
  public static final TextDirectionHeuristic LTR = new ConstantHeuristic(null, false);
  public static final TextDirectionHeuristic RTL = new ConstantHeuristic(null, true);
  /**
   * For text with no strong characters, such as "123", FIRSTSTRONG_LTR gives false and
   * FIRSTSTRONG_RTL gives true.
   */
  public static final TextDirectionHeuristic FIRSTSTRONG_LTR = new ConstantHeuristic(FirstStrongHeuristic.instance, false);
  public static final TextDirectionHeuristic FIRSTSTRONG_RTL = new ConstantHeuristic(FirstStrongHeuristic.instance, true);
  /**
   * Any right-to-left character makes the text RTL; otherwise, including when no strong character
   * appears, it is LTR.
   */
  public static final TextDirectionHeuristic ANYRTL_LTR = new ConstantHeuristic(AnyStrongHeuristic.rtlInstance, false);
  public static final TextDirectionHeuristic LOCALE = LocaleHeuristic.instance;

  interface TextDirectionAlgorithm {
    int STATE_RTL = 0;
    int STATE_LTR = 1;
    int STATE_UNKNOWN = 2;

    /**
     * length is the number of leading characters to scan; isRtl passes its offset here.
     */
    int detect(CharSequence text, int length);
  }
}
