// Stand-in for androidx.recyclerview:recyclerview's DefaultItemAnimator (AAR only): items change in
// place without animation.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends SimpleItemAnimator {
    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        dispatchAddFinished(holder);
        return false;
    }
}
