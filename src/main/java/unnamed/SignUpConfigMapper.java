/*
 * Turns a LoginFormConfig into SignUpConfigMetadata. For both name and password it records whether
 * the field exists, its hint and its compiled validation rules, then copies the terms and
 * alternative options. A rule whose regular expression fails to compile is logged and left out,
 * and the remaining rules still apply.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.PatternSyntaxException;

public final class SignUpConfigMapper extends AbstractMapper<LoginFormConfig, SignUpConfigMetadata> {

	@Override public final SignUpConfigMetadata map(LoginFormConfig value) {
		return toSignUpConfig(value);
	}

	public static SignUpConfigMetadata toSignUpConfig(LoginFormConfig value) {
		// A missing name field gives hasName false, a null hint and no rules; password works the
		// same way.
		FieldConfig name = value.name;
		boolean hasName = name != null;

		String nameHint = null;
		List<SignUpConfigMetadata.ValidationRule> nameRules = new ArrayList<>();
		if (hasName) {
			nameHint = name.hint;
			nameRules.addAll(toConstraints(name));
		}

		FieldConfig password = value.password;
		boolean hasPassword = password != null;

		String passwordHint = null;
		List<SignUpConfigMetadata.ValidationRule> passwordRules = new ArrayList<>();

		if (hasPassword) {
			passwordHint = password.hint;
			passwordRules.addAll(toConstraints(password));
		}

		return new SignUpConfigMetadata(hasName, nameHint, nameRules,
				hasPassword, passwordHint, passwordRules, value.toc,
				value.tocVisible, value.showAlternative);
	}

	private static List<SignUpConfigMetadata.ValidationRule> toConstraints(FieldConfig field) {
		if (field == null) {
			return Collections.emptyList();
		} else {
			List<SignUpConfigMetadata.ValidationRule> constraints = new ArrayList<>();
			// Iterates constraints directly, so a present field needs a non-null constraint list.
			for (FieldConfig.FieldConstraint constraint : field.constraints) {
				try {
					// ValidationRule compiles its pattern in the constructor, so a bad regEx
					// throws here and only that rule is skipped.
					constraints.add(
							new SignUpConfigMetadata.ValidationRule(constraint.regEx, constraint.error));
				} catch (PatternSyntaxException e) {
					Logger.e("SignUpConfigToMetadataMapper", e.getMessage(), e);
				}
			}
			return constraints;
		}
	}
}
