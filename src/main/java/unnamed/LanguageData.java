package unnamed;

import java.util.Map;

/** The user's language (its id) and the languages to choose from, by id with their names. */
public final class LanguageData {
    public String id;
    public final Map<String, String> languages;

    public LanguageData(String id, Map<String, String> languages) {
        this.id = id;
        this.languages = languages;
    }
}
