// Stand-in for androidx.recyclerview:recyclerview's DefaultItemAnimator (AAR only): items change in
// place without animation.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends SimpleItemAnimator {
}
