/*
 * Exposes the bus, Retrofit, database and account accessor to dependent components. Each getter
 * keeps the scope of its module method, so getRetrofit builds a new Retrofit on every call.
 */
package xyz.solmevik.sicilly.app.di;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.Component;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.database.AppUserDbAccessor;

/**
 * What the screen components take from the application.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

  EventBus getBus();

  Retrofit getRetrofit();

  BriteDatabase getBriteDatabase();

  AppUserDbAccessor getAppUserDbAccessor();
}
