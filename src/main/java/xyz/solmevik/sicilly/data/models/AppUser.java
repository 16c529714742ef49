package xyz.solmevik.sicilly.data.models;

import android.os.Parcelable;

/**
 * An account stored on the device; one row is the current one.
 */
public abstract class AppUser implements AppUserModel, Parcelable {

  /**
   * Mappers built once from the shared factory, for rows of SELECT_ALL and SELECT_CURRENT.
   */
  public static final Factory<AppUser> FACTORY = new Factory<>(AutoValue_AppUser::new);

  public static final Mapper<AppUser> SELECT_ALL_MAPPER = FACTORY.select_allMapper();

  public static final Mapper<AppUser> SELECT_CURRENT_MAPPER = FACTORY.select_currentMapper();
}
