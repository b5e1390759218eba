/*
 * Runtime-visible annotation describing a request's service name, service version and method, each
 * empty by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApiRequestInfo {
    String serviceName() default "";
    String serviceVersion() default "";
    String method() default "";
}
