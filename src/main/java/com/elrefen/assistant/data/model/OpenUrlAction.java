/*
 * Action that also carries the URL to open; the type is passed through unchanged, so nothing here
 * forces it to OPENURL.
 */
package com.elrefen.assistant.data.model;

/**
 * Assistant open url action model.
 */
public class OpenUrlAction extends Action {

  public final String url;

  public OpenUrlAction(String title,
                       ActionType type,
                       String icon,
                       AssistantRequest request,
                       String url) {
    super(title, type, icon, request);
    this.url = url;
  }

}
