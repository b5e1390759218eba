/*
 * Gson-mapped holder for sign-up form rules: whether the name, password and terms fields are
 * visible, their hints, the regular-expression rules each field must pass, and a showAlternative
 * flag. It is converted to and from SignUpConfigMetadata by the two constraints mappers.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CodeConstraintsDto {

  @SerializedName("nameVisible")
  public final boolean nameVisible;
  @SerializedName("nameHint")
  public final String nameHint;
  @SerializedName("nameConstraints")
  public final List<RegExConstraintDto> nameConstraints = new ArrayList<>();
  @SerializedName("passwordVisible")
  public final boolean passwordVisible;
  @SerializedName("passwordHint")
  public final String passwordHint;
  @SerializedName("passwordConstraints")
  public final List<RegExConstraintDto> passwordConstraints = new ArrayList<>();
  @SerializedName("tocUrl")
  public final String tocUrl;
  @SerializedName("tocVisible")
  public final boolean tocVisible;
  @SerializedName("showAlternative")
  public final boolean showAlternative;

  public CodeConstraintsDto(boolean nameVisible, String nameHint,
      List<RegExConstraintDto> nameConstraints, boolean passwordVisible, String passwordHint,
      List<RegExConstraintDto> passwordConstraints, String tocUrl, boolean tocVisible,
      boolean showAlternative) {
    this.nameVisible = nameVisible;
    this.nameHint = nameHint;
    // addAll copies the elements, so later changes to the passed list do not show here; a null
    // list throws NullPointerException.
    this.nameConstraints.addAll(nameConstraints);
    this.passwordVisible = passwordVisible;
    this.passwordHint = passwordHint;
    this.passwordConstraints.addAll(passwordConstraints);
    this.tocUrl = tocUrl;
    this.tocVisible = tocVisible;
    this.showAlternative = showAlternative;
  }

  /**
   * One rule: a regular expression and the error text paired with it.
   */
  public static final class RegExConstraintDto {

    @SerializedName("regEx")
    public String regEx;
    @SerializedName("error")
    public String error;

    public RegExConstraintDto(String regEx, String error) {
      this.regEx = regEx;
      this.error = error;
    }
  }
}
