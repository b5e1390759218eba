package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a screen that may open without a logged-in account. Read at runtime on the screen's own
 * class (not inherited).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthenticationNotRequired {
}
