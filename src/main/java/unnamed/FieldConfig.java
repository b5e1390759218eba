/*
 * Gson model for a form field: its hint text and its constraints, each a regular expression paired
 * with the error to show when input fails it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FieldConfig {
	@SerializedName("constraints")
	public List<FieldConstraint> constraints;

	@SerializedName("hint")
	public String hint;

	public static final class FieldConstraint {
		@SerializedName("error")
		public String error;

		@SerializedName("regEx")
		public String regEx;
	}
}
