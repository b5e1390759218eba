package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kotlin's class metadata (kotlin.Metadata) under the element names these files give it:
 * version is the metadata version (mv), data the proto data (d1), strings its strings (d2).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassMetadata {
    int[] version() default {};

    String[] data() default {};

    String[] strings() default {};
}
