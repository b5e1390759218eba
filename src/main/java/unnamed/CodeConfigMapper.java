/*
 * Converts a code-info transfer object into the domain CodeConfig. The countdown, capture pattern
 * and length are copied unchanged, and the alternative string is turned into an enum.
 */
package unnamed;

import com.elrefen.messenger.global.novum.domain.model.CodeConfig;

public final class CodeConfigMapper extends AbstractMapper {
  @Override
  public final Object map(Object obj) {
    // The cast throws ClassCastException if this generic entry point receives anything other than
    // a CodeInfo.
    return toCodeConfig((CodeInfo) obj);
  }

  public static CodeConfig toCodeConfig(CodeInfo dto) {
    // The mode is always NUMERIC, because nothing in the input selects it.
    return new CodeConfig(dto.countDown,
            toAlternative(dto.alternative),
            dto.captureRegEx,
            CodeConfig.Mode.NUMERIC,
            dto.length);
  }

  private static CodeConfig.Alternative toAlternative(String dto) {
    // Null and unrecognised strings both fall through to NONE. Matching is exact and
    // case-sensitive, so "Google" with a capital letter also yields NONE.
    CodeConfig.Alternative type = CodeConfig.Alternative.NONE;
    if (dto != null) {
      switch (dto) {
        case "facebook":
          type = CodeConfig.Alternative.FACEBOOK;
          break;
        case "google":
          type = CodeConfig.Alternative.GOOGLE;
          break;
        case "password":
          type = CodeConfig.Alternative.PASSWORD;
          break;
        default:
          break;
      }
    }
    return type;
  }
}
