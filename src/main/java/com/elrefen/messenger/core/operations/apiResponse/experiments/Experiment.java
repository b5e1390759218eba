/*
 * Holds one experiment entry that Gson reads from the JSON keys experiment, is_group_b and
 * logging_enabled, and that Java serialization can also carry.
 */
package com.elrefen.messenger.core.operations.apiResponse.experiments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Experiment implements Serializable {

  @SerializedName("experiment") public String experimentName;
  @SerializedName("is_group_b") public boolean isGroupB;
  @SerializedName("logging_enabled") public boolean loggingEnabled;
}
