/*
 * Supplies the app-wide objects: an event bus, a SQLite database wrapped for reactive queries, a
 * Gson that reads the server's dates, an OkHttp client that signs requests, and a Retrofit built
 * from them. The client depends on the account accessor, so each request reads the current account
 * from the database at send time. Switching accounts therefore needs no new client. Retrofit joins
 * the client and Gson with the server URL from settings, read each time one is built.
 */
package xyz.solmevik.sicilly.app.di;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.data.database.AppUserDbAccessor;
import xyz.solmevik.sicilly.data.models.AppUser;
import xyz.solmevik.sicilly.data.models.AppUserModel;
import xyz.solmevik.sicilly.data.models.FeedbackModel;
import xyz.solmevik.sicilly.data.network.MyAdapterFactory;
import xyz.solmevik.sicilly.provider.BusProvider;
import xyz.solmevik.sicilly.utils.SettingUtils;

@Module
public class AppModule {

  /**
   * The pattern is day name, month name, day of month, time, numeric zone offset, then four-digit
   * year, with English names.
   */
  public static final String DATE_FORMAT = "EEE MMM dd HH:mm:ss Z yyyy";

  private final Context mContext;

  public AppModule(Context context) {
    mContext = context;
  }

  @Provides
  @Singleton
  EventBus provideBus() {
    return BusProvider.getBus();
  }

  @Provides
  @Singleton
  BriteDatabase provideBriteDatabase() {
    // Version 1 of sicilly.db. onCreate runs only when the file does not exist yet, and it creates
    // both tables.
    SQLiteOpenHelper helper = new SQLiteOpenHelper(mContext, "sicilly.db", null, 1) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        db.execSQL(AppUserModel.CREATE_TABLE);
        db.execSQL(FeedbackModel.CREATE_TABLE);
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      }
    };
    // Queries run on the io scheduler. Observers from createQuery are told again whenever a table
    // they watch is changed through this wrapper.
    return SqlBrite.create().wrapDatabaseHelper(helper, Schedulers.io());
  }

  @Provides
  @Singleton
  public Gson provideGson() {
    // The adapter factory handles the model types. nullSafe turns a JSON null into a null Date
    // before DateAdapter.read sees it, and writes null for a null Date.
    return new GsonBuilder()
        .registerTypeAdapterFactory(MyAdapterFactory.create())
        .registerTypeAdapter(Date.class, new DateAdapter().nullSafe())
        .create();
  }

  /**
   * Puts the current account's token on every request that does not carry one already.
   */
  @Provides
  @Singleton
  OkHttpClient provideOkHttpClient(AppUserDbAccessor appUserDbAccessor) {
    return new OkHttpClient.Builder()
        .addInterceptor(chain -> {
          Request request = chain.request();
          // A blocking database read on the thread that runs the call, done once per request.
          AppUser user = appUserDbAccessor.getCurrentAppUser();
          // A header set by the caller wins. With no stored account, the request goes out
          // unsigned.
          if (user != null && request.header("Authorization") == null) {
            request = request.newBuilder().header("Authorization", "Bearer " + user.token()).build();
          }
          return chain.proceed(request);
        })
        .build();
  }

  /**
   * Not scoped: each call reads the server URL saved at login.
   */
  @Provides
  Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
    return new Retrofit.Builder()
        .baseUrl(SettingUtils.getServerUrl(mContext))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build();
  }

  /**
   * created_at as the server writes it, always in Locale.US.
   */
  static final class DateAdapter extends TypeAdapter<Date> {
    @Override
    public void write(JsonWriter out, Date value) throws IOException {
      // A new formatter per call, because SimpleDateFormat keeps mutable state and Gson may run on
      // several threads at once.
      out.value(new SimpleDateFormat(DATE_FORMAT, Locale.US).format(value));
    }

    @Override
    public Date read(JsonReader in) throws IOException {
      try {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(in.nextString());
      } catch (ParseException e) {
        // Wrapping the ParseException makes a bad date fail like any other malformed JSON.
        throw new JsonSyntaxException(e);
      }
    }
  }
}
