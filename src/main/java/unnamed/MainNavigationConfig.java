/*
 * Stores the main navigation's initial Section in SharedPreferences under a fixed key as its
 * toString text, and reads it back with Section.valueOf. When the key is absent, it falls back to
 * AppDefaults.DEFAULT_SECTION.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.core.navigation.domain.Section;

public final class MainNavigationConfig {

	private final PreferencesHolder preferences;
	private Section DEFAULT_SECTION = AppDefaults.DEFAULT_SECTION;

	public MainNavigationConfig(PreferencesHolder preferences) {
		this.preferences = preferences;
	}

	public final void saveSection(Section section) {
		// apply updates the in-memory preferences at once and writes to disk later, so a
		// loadSection right after this already sees the new value.
		preferences.prefs.edit().putString("prefs.main_navigation_initial_section", section.toString()).apply();
	}

	public final Section loadSection() {
		return Optional.ofNullable(preferences.prefs.getString("prefs.main_navigation_initial_section", null))
				.map(Section::valueOf).orElse(this.DEFAULT_SECTION);
	}
}
