/*
 * Gson model of the login form config: code settings, name and password field settings, and terms
 * and alternative options.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class LoginFormConfig {
    @SerializedName("code")
    public CodeInfo code;
    @SerializedName("name")
    public FieldConfig name;
    @SerializedName("password")
    public FieldConfig password;
    @SerializedName("toc")
    public String toc;
    @SerializedName("tocVisible")
    public boolean tocVisible;
    /**
     * The explicit no-arg constructor lets Gson run this initializer, so a missing key means true.
     */
    @SerializedName("showAlternative")
    public boolean showAlternative = true;

    public LoginFormConfig() {
    }
}
