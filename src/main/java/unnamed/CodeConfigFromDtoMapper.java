/*
 * Builds a CodeConfig model from its stored DTO form.
 */
package unnamed;

import com.elrefen.messenger.global.novum.domain.model.CodeConfig;

public final class CodeConfigFromDtoMapper extends AbstractMapper<CodeConfigDto, CodeConfig> {

  @Override
  public final CodeConfig map(CodeConfigDto dto) {
    return toCodeConfig(dto);
  }

  public static CodeConfig toCodeConfig(CodeConfigDto codeConfigDto) {
    // A null countDown becomes 0; alternative and mode go through enum valueOf, which throws if
    // the string is null or names no constant.
    return new CodeConfig(
        codeConfigDto.countDown != null ? codeConfigDto.countDown : 0, CodeConfig.Alternative.valueOf(codeConfigDto.alternative),
        codeConfigDto.captureRegEx, CodeConfig.Mode.valueOf(codeConfigDto.mode), codeConfigDto.length);
  }
}
