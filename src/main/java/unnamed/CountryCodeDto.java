/*
 * Gson-mapped country code entry with a country name, a numeric code and two flags, converted to
 * and from CountryCodeModel.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class CountryCodeDto {

  @SerializedName("country")
  public String country;
  @SerializedName("code")
  public int code;
  @SerializedName("suggested")
  public boolean suggested;
  @SerializedName("preferred")
  public boolean preferred;

  public CountryCodeDto(String country, int code, boolean suggested, boolean preferred) {
    this.country = country;
    this.code = code;
    this.suggested = suggested;
    this.preferred = preferred;
  }
}
