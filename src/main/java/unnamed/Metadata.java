package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kotlin's class metadata as these Java files carry it (mv version, bv bytecode version, d1 proto data, d2 strings).
 * It is the tree's own annotation, not kotlin.Metadata: the Kotlin compiler takes a Java source class that carries
 * kotlin.Metadata for a compiled Kotlin class and does not see it, so the Kotlin files could not call these classes.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Metadata {
    int[] mv() default {};

    int[] bv() default {};

    String[] d1() default {};

    String[] d2() default {};
}
