/*
 * Abstract Gson adapter factory whose static create() returns an AutoValueGson_MyAdapterFactory
 * instance.
 */
package xyz.solmevik.sicilly.data.network;

import com.google.gson.TypeAdapterFactory;

public abstract class MyAdapterFactory implements TypeAdapterFactory {

  public static TypeAdapterFactory create() {
      return new AutoValueGson_MyAdapterFactory();
    }

}
