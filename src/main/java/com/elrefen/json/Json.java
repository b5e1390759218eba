/*
 * Contract for JSON conversion using Gson's JsonElement: parse strings or trees into typed objects
 * or lists, and serialize objects back.
 */
package com.elrefen.json;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.List;

public interface Json {
    <T> T fromJson(JsonElement json, Type typeOfT);
    <T> List<T> fromJsonList(String json, Class<T> classOfT);
    <T> T fromJson(String json, Type typeOfT);
    <T> T fromJson(String json, Class<T> classOfT);
    JsonElement toJsonTree(Object src);
    String toJson(Object src);
}
