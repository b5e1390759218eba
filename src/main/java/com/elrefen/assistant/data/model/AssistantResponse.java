package com.elrefen.assistant.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * A reply of the assistant; getResources lists the urls to fetch before it is shown.
 */
public abstract class AssistantResponse implements Serializable {
    public abstract List<String> getResources();
}
