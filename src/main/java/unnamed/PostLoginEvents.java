package unnamed;

import java.util.Map;

/** How long each finished step of the post-login work took, in ms, by the step's name. */
public interface PostLoginEvents {
    Map<String, Long> getCompletedDurations();
}
