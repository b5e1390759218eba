/*
 * Abstract transition back end. Subclasses handle a concrete transition object passed around as an
 * untyped Object, while the static and final helpers here walk view trees. Those helpers collect
 * transitioning and named views and move transition names between outgoing and incoming shared
 * elements. Name changes made by swapSharedElementNames are undone by a one-shot pre-draw listener
 * on the containing view, so they last only until the next frame is about to draw.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base for transition implementations. Also holds helpers that collect the views taking part
 * in a transition and swap transition names between shared elements.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class SharedElementTransition2 {
    /**
     * Returns true for both null and an empty list.
     */
    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public abstract boolean canHandle(Object transition);

    public abstract Object prepareTransition(Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract Object mergeTransitions(Object enterTransition, Object exitTransition, Object sharedElementTransition);

    public abstract void beginDelayedTransition(ViewGroup decorView, Object transition);

    public abstract void addTargetView(Object transition, View view);

    public abstract void addTargets(Object transition, View view, ArrayList<View> transitionViews);

    public abstract void setupTransitionSets(Object enterTransition, Object exitTransition, ArrayList<View> enteringViews, Object transition, ArrayList<View> exitingViews, Object sharedElementTransition, ArrayList<View> sharedElementsToExclude);

    public abstract void replaceTargets(Object transition, ArrayList<View> newTargets, ArrayList<View> existingTargets);

    public abstract Object wrapTogether(Object enterTransition, Object exitTransition, Object sharedElementTransition);

    public abstract void setEpicenterRect(Object transition, Rect epicenter);

    public abstract void removeTargetView(Object transition, View view);

    public abstract void removeTargets(Object sharedElementTransition, View view, ArrayList<View> transitionViews);

    public abstract void swapTargets(Object sharedElementTransition, ArrayList<View> exitingViews, ArrayList<View> sharedElementTargets);

    /**
     * Fills epicenter with the view's on-screen rectangle: left and top come from
     * getLocationOnScreen, right and bottom add the width and height. Example: a 100x40 view at
     * (10, 200) gives (10, 200, 110, 240).
     */
    protected static void getBoundsOnScreen(View view, Rect epicenter) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        epicenter.set(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }

    public abstract void setEpicenterView(Object transition, View transitionView);

    public abstract void clearTargets(Object transition, ArrayList<View> sharedElementsToExclude);

    /**
     * Returns each view's transition name in list order and clears it on the view, so the names
     * survive only in the returned list. Null names are kept as null entries, so indexes stay
     * aligned with the views.
     */
    static ArrayList<String> captureTransitionNames(ArrayList<View> views) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0, size = views.size(); i < size; i++) {
            final View view = views.get(i);
            names.add(ViewCompat.getTransitionName(view));
            ViewCompat.setTransitionName(view, null);
        }
        return names;
    }

    /**
     * Moves each outgoing view's name onto the incoming view whose name in inNames equals
     * nameMap's value for it, then clears the outgoing view's name. outViews and inNames need at
     * least as many entries as inViews, and every non-null outgoing name must be a key in nameMap,
     * because equals is called on the map's result. Example: an out view named a, nameMap a=b,
     * inNames [b] gives the in view the name a and the out view null.
     */
    final void swapSharedElementNames(View containingView, ArrayList<View> outViews, ArrayList<View> inViews, ArrayList<String> inNames, Map<String, String> nameMap) {
        final int count = inViews.size();
        final ArrayList<String> outNames = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            final View view = outViews.get(i);
            String name = ViewCompat.getTransitionName(view);
            outNames.add(name);
            if (name != null) {
                ViewCompat.setTransitionName(view, null);
                final String inName = nameMap.get(name);
                for (int j = 0; j < count; j++) {
                    if (inName.equals(inNames.get(j))) {
                        ViewCompat.setTransitionName(inViews.get(j), name);
                        break;
                    }
                }
            }
        }
        // Restore the original names once the next frame is drawn
        OneShotPreDrawListener.add(containingView, new Runnable() {
            @Override
            public final void run() {
                // Resets each in view to its entry in inNames and each out view to the name
                // recorded in outNames before the swap, nulls included.
                for (int i = 0; i < count; i++) {
                    ViewCompat.setTransitionName(inViews.get(i), inNames.get(i));
                    ViewCompat.setTransitionName(outViews.get(i), outNames.get(i));
                }
            }
        });
    }

    /**
     * Collects the views that move in a transition, depth first. Invisible views and their
     * subtrees are skipped. A ViewGroup that counts as a transition group is added as one unit,
     * and other groups are searched child by child.
     */
    final void addTransitioningViews(ArrayList<View> transitioningViews, View view) {
        if (view.getVisibility() != View.VISIBLE) {
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            boolean isTransitionGroup;
            if (Build.VERSION.SDK_INT >= 21) {
                isTransitionGroup = viewGroup.isTransitionGroup();
            } else {
                // Before API 21, a group counts as a transition group when it is tagged true, has
                // a background, or has a transition name.
                Boolean value = (Boolean)viewGroup.getTag(R.id.tag_transition_group);
                if ((value != null && value) || viewGroup.getBackground() != null
                        || ViewCompat.getTransitionName(viewGroup) != null) {
                    isTransitionGroup = true;
                } else {
                    isTransitionGroup = false;
                }
            }
            if (isTransitionGroup) {
                transitioningViews.add(viewGroup);
            } else {
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = viewGroup.getChildAt(i);
                    addTransitioningViews(transitioningViews, child);
                }
            }
        } else {
            transitioningViews.add(view);
        }
    }

    /**
     * Maps every visible view with a transition name to that name, walking depth first. A later
     * view with the same name replaces the earlier entry, and an invisible view hides its whole
     * subtree.
     */
    final void addNamedViews(Map<String, View> namedViews, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            // No need to process invisible views
        } else {
            String transitionName = ViewCompat.getTransitionName(view);
            if (transitionName != null) {
                namedViews.put(transitionName, view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                final int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    addNamedViews(namedViews, viewGroup.getChildAt(i));
                }
            }
        }
    }

    /**
     * Appends the view and all its descendants breadth first, using the list itself as the work
     * queue from viewIndex onward. Duplicates are checked only against entries before viewIndex,
     * so views already in the list before this call are not added again. Example: from an empty
     * list, a group G with children A and B gives [G, A, B].
     */
    protected static void addViewAndDescendants(List<View> list, View view) {
        final int viewIndex = list.size();
        if (containsViewUpTo(list, view, viewIndex)) {
            // The view is already in the list
            return;
        }

        list.add(view);
        for (int index = viewIndex; index < list.size(); index++) {
            view = list.get(index);
            if (view instanceof ViewGroup) {
                // For each child, check whether we need to add it or not
                final ViewGroup parent = (ViewGroup) view;
                final int count = parent.getChildCount();
                for (int childIndex = 0; childIndex < count; childIndex++) {
                    final View child = parent.getChildAt(childIndex);
                    if (!containsViewUpTo(list, child, viewIndex)) {
                        list.add(child);
                    }
                }
            }
        }
    }

    /**
     * Identity search over list positions 0 to max - 1; it compares with ==, not equals.
     */
    private static boolean containsViewUpTo(List<View> list, View view, int max) {
        for (int index = 0; index < max; index++) {
            if (list.get(index) == view) {
                return true;
            }
        }
        return false;
    }
}
