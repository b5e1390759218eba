/*
 * A Gson model holding the country code list and a help URL. The codes field starts as an empty
 * list, which stays in place when the reply omits it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class GetAvailableCountryCodesResponse {
    @SerializedName("codes")
    public List<CountryCode> codes = Collections.emptyList();
    @SerializedName("helpUrl")
    public String helpUrl;
}
