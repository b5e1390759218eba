package com.elrefen.networking.http;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The header fields of an HTTP response, looked up by name without regard to case. */
public class Headers {
	private final Map<String, List<String>> fields = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public Headers() {
	}

	public Headers(Map<String, List<String>> headerFields) {
		for (Map.Entry<String, List<String>> field : headerFields.entrySet()) {
			// The status line comes under a null name and is no header.
			if (field.getKey() != null) {
				fields.put(field.getKey(), Collections.unmodifiableList(field.getValue()));
			}
		}
	}

	/** The values sent under the name, or null when there are none. */
	public final List<String> get(String name) {
		return fields.get(name);
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
