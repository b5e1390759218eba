/*
 * Immutable, serializable holder for a single image URL, wrapped by image response components.
 */
package com.elrefen.assistant.data.model;

import java.io.Serializable;

/**
 * Assistant image model
 */
public class AssistantImage implements Serializable {

  public final String url;

  public AssistantImage(String url) {
    this.url = url;
  }

  public final String getUrl() {
    return this.url;
  }
}
