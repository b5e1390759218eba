// Stand-in for androidx.cardview:cardview's CardViewBaseImpl (AAR only), the base of the tree's
// RoundRectStyle (cardview's pre-21 card implementation): initStatic is where a subclass installs its
// drawer of rounded rectangles. Nothing calls it here; the stand-in CardView draws its own background.
package androidx.cardview.widget;

public class CardViewBaseImpl {
    public void initStatic() {
    }
}
