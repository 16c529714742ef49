/*
 * Keeps a static handle on the application and builds the app-wide dependency graph in onCreate,
 * before any screen starts. getContext returns null until onCreate has run.
 */
package xyz.solmevik.sicilly;

import android.app.Application;
import android.content.Context;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.app.di.AppModule;
import xyz.solmevik.sicilly.app.di.DaggerAppComponent;

/**
 * Builds the application-wide component once; screens build their own components on top of it.
 */
public class SicillyApplication extends Application {

  private static Context sContext;

  private AppComponent mAppComponent;

  @Override
  public void onCreate() {
    super.onCreate();
    sContext = this;
    // The module holds this Application, so the database helper and the server URL read use the
    // application context, not a screen's.
    mAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
  }

  public static Context getContext() {
    return sContext;
  }

  public AppComponent getAppComponent() {
    return mAppComponent;
  }
}
