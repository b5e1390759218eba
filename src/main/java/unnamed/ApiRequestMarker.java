/*
 * Member-less annotation kept at runtime so reflection can find where it is applied.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApiRequestMarker {
}
