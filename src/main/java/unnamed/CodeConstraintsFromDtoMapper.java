/*
 * Converts stored sign-up constraints back into SignUpConfigMetadata, turning each regex rule DTO
 * into a ValidationRule.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CodeConstraintsFromDtoMapper
    extends AbstractMapper<CodeConstraintsDto, SignUpConfigMetadata> {

  @Override
  public final SignUpConfigMetadata map(CodeConstraintsDto dto) {
    return toConstraints(dto);
  }

  public static SignUpConfigMetadata toConstraints(CodeConstraintsDto dto) {
    // Arguments follow the SignUpConfigMetadata constructor's order; visibility flags, hints and
    // the terms URL are copied unchanged.
    return new SignUpConfigMetadata(
        dto.nameVisible, dto.nameHint, toRegExList(dto.nameConstraints), dto.passwordVisible,
        dto.passwordHint, toRegExList(dto.passwordConstraints), dto.tocUrl, dto.tocVisible,
        dto.showAlternative);
  }

  /**
   * Keeps the input order and returns a new list, which is empty for an empty input; a null list
   * throws NullPointerException at size().
   */
  private static List<SignUpConfigMetadata.ValidationRule> toRegExList(
      List<CodeConstraintsDto.RegExConstraintDto> regExConstraintDto) {
    ArrayList<SignUpConfigMetadata.ValidationRule> validationRules = new ArrayList<>(
        regExConstraintDto.size());
    for (CodeConstraintsDto.RegExConstraintDto constraint : regExConstraintDto) {
      validationRules.add(new SignUpConfigMetadata.ValidationRule(constraint.regEx, constraint.error));
    }
    return validationRules;
  }
}
