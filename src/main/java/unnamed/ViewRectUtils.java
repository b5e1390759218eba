/*
 * Maps a descendant view's bounds into an ancestor ViewGroup's coordinates, accounting for each
 * intermediate view's position, scroll and transform, then rounds to whole pixels.
 * getDescendantRect reuses one Matrix and one RectF per thread to avoid allocations, and
 * computeMatrix builds the combined transform by recursing from the view up to the ancestor.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ViewRectUtils {
    private static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    private static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        Matrix matrix = matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            // A reused matrix must be reset, because computeMatrix only pre-multiplies onto the
            // current contents.
            matrix.reset();
        }
        computeMatrix(viewGroup, view, matrix);
        RectF rectF = rectCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectCache.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 and then truncating rounds to the nearest value for non-negative coordinates:
        // 10.4 becomes 10 and 10.6 becomes 11. Negative values truncate toward zero after the
        // shift, so -0.6 becomes 0.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    private static void computeMatrix(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at the ancestor or at a parent that is not a View, so transforms nearer
        // the ancestor are applied first. If viewParent is not an ancestor, the chain runs to the
        // top of the hierarchy.
        if ((parent instanceof View) && parent != viewParent) {
            View view2 = (View) parent;
            computeMatrix(viewParent, view2, matrix);
            // The parent's scroll is subtracted after the parent's own offset, because its
            // children are drawn shifted by that scroll.
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix matrix2 = view.getMatrix();
        if (!matrix2.isIdentity()) {
            // Only a non-identity view transform (translation, rotation or scale) is concatenated,
            // after the view's left/top offset.
            matrix.preConcat(matrix2);
        }
    }
}
