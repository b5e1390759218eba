package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kotlin's class metadata (kotlin.Metadata) under the element names these files give it:
 * aWw is the metadata version (mv), aWx the proto data (d1), aWy its strings (d2).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface mlr {
    int[] aWw() default {};

    String[] aWx() default {};

    String[] aWy() default {};
}
