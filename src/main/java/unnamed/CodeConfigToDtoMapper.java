/*
 * Turns a CodeConfig model into the Gson DTO kept in storage.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;

public final class CodeConfigToDtoMapper extends AbstractMapper<CodeConfig, CodeConfigDto> {

  @Override
  public final CodeConfigDto map(CodeConfig codeConfig) {
    return toDto(codeConfig);
  }

  public static CodeConfigDto toDto(CodeConfig codeConfig) {
    // An absent countdown becomes null, which the reverse mapper reads back as 0; the enums are
    // stored through toString for a later valueOf.
    return new CodeConfigDto((Integer) codeConfig.getCountDown().orElse(null), codeConfig.alternative.toString(), Optional.ofNullable(
        codeConfig.patternSource).orElse(null), codeConfig.mode.toString(), codeConfig.length);
  }
}
