package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Lint flags uses of this interface from outside the restricted scope.
 */
@RestrictTo
public interface HintHolder {
    CharSequence getHint();
}
