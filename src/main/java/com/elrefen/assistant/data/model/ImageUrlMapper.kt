/*
 * Stateless annimon-stream Function that extracts the URL from an AssistantResponseImage's nested
 * assistantImage.
 */
package com.elrefen.assistant.data.model

import com.annimon.stream.function.Function

/**
 * Declared as an object, so one shared instance serves every mapping call.
 */
internal object ImageUrlMapper : Function<AssistantResponseImage, String?> {

    override fun apply(t: AssistantResponseImage): String? {
        return t.assistantImage.url
    }
}
