/*
 * Intent aimed at the SUPPORT screen that copies the given intent names into its own list, so
 * later edits to the caller's list don't reach it.
 */
package com.elrefen.assistant.data.model;

import java.util.ArrayList;
import java.util.List;

public class AssistantIntentHandover extends AssistantIntent {

  private final List<String> intents = new ArrayList<>();

  public AssistantIntentHandover(List<String> intents) {
    super(AssistantScreen.SUPPORT);
    this.intents.addAll(intents);
  }

  public final List<String> getIntents(){
    return this.intents;
  }
}
