/*
 * Collects each slide's id in list order into a new list, keeping duplicates; a config with no
 * slides gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SlideIdsExtractor {
    public static List<Integer> extractIds(WalkthroughConfig slides) {
        List<Integer> ids = new ArrayList<>();
        for (SlideItem slide : slides.slides) {
            ids.add(Integer.valueOf(slide.id));
        }
        return ids;
    }
}
