/*
 * Marker subclass of Emphasis; its class is the key that lets a separate span factory style
 * star-delimited emphasis.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.commonmark.node.Emphasis;

public final class CustomStrongEmphasis extends Emphasis {
    public CustomStrongEmphasis(String string) {
        super(string);
        // Runs after super because Java requires the superclass constructor call to come first.
        Intrinsics.checkParameterIsNotNull(string, "delimiter");
    }
}
