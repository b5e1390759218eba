/*
 * Runtime annotation with required primary host, secondary host and path strings.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UploadInfo {
    String primaryHost();
    String secondaryHost();
    String path();
}
