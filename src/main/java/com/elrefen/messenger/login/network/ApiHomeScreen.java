/*
 * Home screen a session response names; Gson maps each lowercase JSON string to a constant.
 */
package com.elrefen.messenger.login.network;

import com.google.gson.annotations.SerializedName;

public enum ApiHomeScreen {
  @SerializedName("recents") RECENTS,
  @SerializedName("contacts") CONTACTS,
  @SerializedName("settings") SETTINGS,
  @SerializedName("account") ACCOUNT
}
