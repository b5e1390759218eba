package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the service, version and method of the app's API that a request calls. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ApiEndpoint {
    String service() default "";

    String version() default "";

    String method();

    String module() default "";

    String group() default "";

    String endpoint() default "";

    String path() default "";

    String name() default "";
}
