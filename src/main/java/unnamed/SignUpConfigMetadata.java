/*
 * Sign-up form settings with validation. Name and password each have an ordered rule list, and
 * validating returns the error of the first rule the input does not fully match, or empty when
 * every rule passes. The constructor copies the given rules into the instance's own lists.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class SignUpConfigMetadata {
	public final boolean hasName;
	public final String nameHint;
	public final boolean hasPassword;
	public final String passwordHint;
	public final String tocUrl;
	public final boolean tocVisible;
	public final boolean showAlternative;

	public final List<ValidationRule> nameRules = new ArrayList<>();
	public final List<ValidationRule> passwordRules = new ArrayList<>();

	public SignUpConfigMetadata(boolean hasName, String nameHint,
			List<ValidationRule> nameRules,
			boolean hasPassword, String passwordHint,
			List<ValidationRule> passwordRules,
			String tocUrl,
			boolean tocVisible, boolean showAlternative) {
		this.hasName = hasName;
		this.nameHint = nameHint;
		this.nameRules.addAll(nameRules);
		this.hasPassword = hasPassword;
		this.passwordHint = passwordHint;
		this.passwordRules.addAll(passwordRules);
		this.tocUrl = tocUrl;
		this.tocVisible = tocVisible;
		this.showAlternative = showAlternative;
	}

	public final Optional<String> validateName(String value) {
		return firstViolationError(nameRules, value);
	}

	public final Optional<String> validatePassword(String value) {
		return firstViolationError(passwordRules, value);
	}

	/**
	 * Rules are checked in list order and checking stops at the first failure: with rules for at
	 * least 8 characters then digits only, "abc" reports the first rule's error. An empty list
	 * gives empty.
	 */
	private static Optional<String> firstViolationError(List<ValidationRule> rules, String value) {
		return Stream.of(rules)
				.filter(rule -> isViolated(value, rule))
				.findFirst()
				.map(ValidationRule::getError);
	}

	private static boolean isViolated(String value, ValidationRule rule) {
		// A null value is checked as the empty string, so a rule that accepts empty text also
		// accepts null.
		String valueOrEmpty = value == null ? "" : value;
		// matches requires the whole string to fit the pattern, not just a substring.
		return !rule.pattern.matcher(valueOrEmpty).matches();
	}

	public static final class ValidationRule {

		public final String regEx;
		final Pattern pattern;
		private final String error;

		/**
		 * Pattern.compile throws PatternSyntaxException for invalid syntax, and SignUpConfigMapper
		 * catches it for each rule.
		 */
		public ValidationRule(String regEx, String error) {
			this.regEx = regEx;
			this.pattern = Pattern.compile(regEx);
			this.error = error;
		}

		public final String getError() {
			return error;
		}
	}
}
