/*
 * Lists the two kinds of action item view: image only, or text with image.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model;

public enum ActionViewType {
  IMAGE,
  TEXTIMAGE
}
