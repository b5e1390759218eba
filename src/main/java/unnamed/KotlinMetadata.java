package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The Kotlin compiler's class metadata under another name, as mlr: the metadata version and the
 * two data arrays. Nothing reads it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface KotlinMetadata {
    int[] version() default {};

    String[] data1() default {};

    String[] data2() default {};
}
