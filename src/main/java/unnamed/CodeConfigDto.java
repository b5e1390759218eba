/*
 * Gson-mapped holder for a login code configuration, converted to and from the CodeConfig model by
 * the two code config mappers.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CodeConfigDto {

  /**
   * Stays null when absent; the reading mapper turns null into 0.
   */
  @SerializedName("countDown")
  public Integer countDown;
  @SerializedName("alternative")
  public String alternative;
  @SerializedName("captureRegEx")
  public String captureRegEx;
  @SerializedName("mode")
  public String mode;
  @SerializedName("length")
  public Integer length;

  public CodeConfigDto(Integer countDown, String alternative, String captureRegEx, String mode, Integer length) {
    this.countDown = countDown;
    this.alternative = alternative;
    this.captureRegEx = captureRegEx;
    this.mode = mode;
    this.length = length;
  }
}
