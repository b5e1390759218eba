/*
 * Decides whether a log tag type is enabled, from a map of types to values and a list of disabled
 * values. All public methods lock on the filter instance.
 */
package unnamed;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filters log messages according to their tag.
 */
public final class LogTagFilter {

	private final List<String> disabledTags = new ArrayList<>();

	private Map<String, List<String>> tagValues = new HashMap<>();

	/**
	 * Duplicates are kept; a type's list is created with its first value.
	 */
	public final synchronized void addTagValue(String tagType, String value) {
		if (!tagValues.containsKey(tagType)) {
			tagValues.put(tagType, new ArrayList<>());
		}
		tagValues.get(tagType).add(value);
	}

	public final synchronized void addDisabledTag(String tagValue) {
		disabledTags.add(tagValue);
	}

	public final synchronized void removeDisabledTag(String tagValue) {
		disabledTags.remove(tagValue);
	}

	public final synchronized boolean isTagEnabled(String tagType) {
		List<String> values = getTagValues(tagType);
		// Only a freshly made list can be empty here, since addTagValue never leaves one empty, so
		// unknown types are judged by the value "default" alone, and disabling "default" turns all
		// of them off.
		if (values.isEmpty()) {
			values.add("default");
		}
		// any value of the tag type that is not disabled enables it
		return Stream.of(values).anyMatch(this::isNotDisabled);
	}

	private boolean isNotDisabled(String tagValue) {
		return !disabledTags.contains(tagValue);
	}

	/**
	 * For a known type the stored list itself is returned, so callers see and can change the live
	 * list; otherwise a new empty list is returned.
	 */
	public final synchronized List<String> getTagValues(String tagType) {
		if (tagValues.containsKey(tagType)) {
			return tagValues.get(tagType);
		}
		return new ArrayList<String>();
	}
}
