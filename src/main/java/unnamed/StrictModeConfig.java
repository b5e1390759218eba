/*
 * Gson-mapped reply of the strict-mode config call; ignoredViolations starts as an empty list and
 * keeps it when the JSON omits the field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class StrictModeConfig {
	@SerializedName("logStrictModeViolations")
	public boolean logViolations;
	@SerializedName("ignoredStrictModeViolations")
	public List<String> ignoredViolations = Collections.emptyList();
}
