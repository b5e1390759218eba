/*
 * Describes the running device as JSON. Name and make come from the caller and model comes from
 * Build.MODEL, while equality and hashing use only make and model.
 */
package com.elrefen.messenger.datamodel;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Device implements Serializable {
  @SerializedName("name") public String name;
  @SerializedName("make") public String make;
  @SerializedName("model") public String model;

  public Device(String name, String make) {
    this.name = name;
    this.make = make;
    this.model = Build.MODEL;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Device)) {
      return false;
    }
    Device device = (Device) obj;

    // Requires the other device's make and model to be non-null, so a device with a null make or
    // model never equals anything, not even itself.
    return device.make != null
        && device.model != null
        && device.make.equals(make)
        && device.model.equals(model);
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((model == null) ? 0 : model.hashCode());
    result = prime * result + ((make == null) ? 0 : make.hashCode());

    return result;
  }
}
