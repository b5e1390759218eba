/*
 * Maps a suggestion string, ignoring case, to BUTTON; null or any other value gives TEXT.
 */
package com.elrefen.assistant.data.model.discoverability

enum class SuggestionType {
    BUTTON,
    TEXT;

    companion object {
        fun get(suggestion: String?): SuggestionType = when (suggestion?.uppercase()) {
            "BUTTON" -> BUTTON
            else -> TEXT
        }
    }
}
