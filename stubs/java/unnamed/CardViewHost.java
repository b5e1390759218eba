// Stand-in for androidx.cardview:cardview's CardViewDelegate (AAR only), the card that the tree's
// CardDelegate (cardview's CardViewImpl) acts on. CardDelegate only hands it on, so it has no members.
package unnamed;

public interface CardViewHost {
}
