/*
 * Orders transformations with every BadgeTransformation first and every CircleCropTransformation
 * last, and treats all others as equal. For example, sorting [circle, gradient, badge] gives
 * [badge, gradient, circle].
 */
package unnamed;

import java.util.Comparator;

public final class TransformationComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        // Items that are not ImageTransformation make these casts throw ClassCastException.
        ImageTransformation lhs = (ImageTransformation) o1;
        ImageTransformation rhs = (ImageTransformation) o2;

        // Badge before all
        if (rhs instanceof BadgeTransformation)
            return lhs instanceof BadgeTransformation ? 0 : 1;
        if (lhs instanceof BadgeTransformation)
            return -1;

        // Circle after other transformations
        if (rhs instanceof CircleCropTransformation)
            return lhs instanceof CircleCropTransformation ? 0 : -1;
        if (lhs instanceof CircleCropTransformation)
            return 1;



        return 0;
    }
}
