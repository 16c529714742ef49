/*
 * Gives Gson type adapters for three model classes by testing the requested raw type against each
 * in turn and delegating to that class's static typeAdapter(gson); for any other type it returns
 * null.
 */
package xyz.solmevik.sicilly.data.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import xyz.solmevik.sicilly.data.models.FanNotification;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.data.models.User;

public final class AutoValueGson_MyAdapterFactory extends MyAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = (Class<? super T>) type.getRawType();
    // isAssignableFrom also matches subtypes of a listed class, and the first check that matches
    // decides the adapter.
    if (FanNotification.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FanNotification.typeAdapter(gson);
    }
    if (Status.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Status.typeAdapter(gson);
    }
    if (User.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) User.typeAdapter(gson);
    }
    return null;
  }
}
