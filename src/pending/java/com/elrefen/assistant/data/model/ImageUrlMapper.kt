package com.elrefen.assistant.data.model

import unnamed.yy

internal object ImageUrlMapper : yy<AssistantResponseImage, String?> {

    /**
     * Returns the nested image url unchanged; a null url stays null.
     */
    override fun apply(t: AssistantResponseImage): String? {
        return t.assistantImage.url
    }
}
