/*
 * Copies the supported flag, type and URL of an auto-login response into an
 * AutoLoginRequestConfig. The untyped map casts its argument before delegating.
 */
package unnamed;

public final class CodeRequestMapper extends AbstractMapper {
  @Override
  public final Object map(Object obj) {
    return map((AutoLoginResponseDto) obj);
  }

  public static AutoLoginRequestConfig map(AutoLoginResponseDto dto) {
    return new AutoLoginRequestConfig(dto.supported, dto.type, dto.url);
  }
}
