/*
 * Abstract serializable base for assistant intents that records the target screen; subclasses fix
 * it through the package-private constructor, and Gson writes it under "screen".
 */
package com.elrefen.assistant.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public abstract class AssistantIntent implements Serializable{

  public static final String SCREEN_KEY = "screen";

  @SerializedName(SCREEN_KEY)
  private final AssistantScreen screen;

  AssistantIntent(AssistantScreen screen){
    this.screen = screen;
  }

  public final AssistantScreen getScreen(){
    return this.screen;
  }

  public enum AssistantScreen{
    SUPPORT, UNKNOWN
  }
}
