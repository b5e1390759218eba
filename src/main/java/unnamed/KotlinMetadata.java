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

    /** data1 as some classes name it. */
    String[] data() default {};

    /** data2 as some classes name it. */
    String[] strings() default {};
}
