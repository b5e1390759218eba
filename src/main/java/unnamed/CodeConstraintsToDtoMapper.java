/*
 * Converts SignUpConfigMetadata into the constraints DTO for Gson storage, the reverse of
 * CodeConstraintsFromDtoMapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CodeConstraintsToDtoMapper
    extends AbstractMapper<SignUpConfigMetadata, CodeConstraintsDto> {

  @Override
  public final CodeConstraintsDto map(SignUpConfigMetadata codeConfig) {
    return toDto(codeConfig);
  }

  public static CodeConstraintsDto toDto(SignUpConfigMetadata codeConfig) {
    // hasName and hasPassword fill the DTO's nameVisible and passwordVisible flags.
    return new CodeConstraintsDto(codeConfig.hasName, codeConfig.nameHint, toRegExList(codeConfig.nameRules), codeConfig.hasPassword,
        codeConfig.passwordHint, toRegExList(codeConfig.passwordRules), codeConfig.tocUrl, codeConfig.tocVisible,
        codeConfig.showAlternative);
  }

  /**
   * Builds a presized list in the same order as the rules, each entry taking the rule's regEx
   * field and getError(); a null list throws at size().
   */
  private static List<CodeConstraintsDto.RegExConstraintDto> toRegExList(
      List<SignUpConfigMetadata.ValidationRule> regExConstraints) {
    ArrayList<CodeConstraintsDto.RegExConstraintDto> regExConstraintDtos = new ArrayList<>(
        regExConstraints.size());
    for (SignUpConfigMetadata.ValidationRule constraint : regExConstraints) {
      regExConstraintDtos.add(new CodeConstraintsDto.RegExConstraintDto(constraint.regEx,
          constraint.getError()));
    }
    return regExConstraintDtos;
  }
}
