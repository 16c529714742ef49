/*
 * Holds five required strings and an optional Boolean as immutable values. The constructor rejects
 * null for each string, which is what lets the @NonNull accessors hold. Equality and hashing cover
 * all six fields.
 */
package xyz.solmevik.sicilly.data.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

abstract class $AutoValue_AppUser extends AppUser {
  private final String id;
  private final String token;
  private final String token_secret;
  private final String name;
  private final String avatar;
  /**
   * A boxed Boolean, so it has three states: true, false, or null when not given. equals treats
   * null as matching only null, and hashCode adds 0 for it.
   */
  private final Boolean current;

  $AutoValue_AppUser(
      String id,
      String token,
      String token_secret,
      String name,
      String avatar,
      @Nullable Boolean current) {
    // The checks run in field order, so with several nulls the message names the first, e.g. "Null
    // id" before "Null token".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    if (token_secret == null) {
      throw new NullPointerException("Null token_secret");
    }
    this.token_secret = token_secret;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (avatar == null) {
      throw new NullPointerException("Null avatar");
    }
    this.avatar = avatar;
    this.current = current;
  }

  @NonNull
  @Override
  public String id() {
    return id;
  }

  @NonNull
  @Override
  public String token() {
    return token;
  }

  @NonNull
  @Override
  public String token_secret() {
    return token_secret;
  }

  @NonNull
  @Override
  public String name() {
    return name;
  }

  @NonNull
  @Override
  public String avatar() {
    return avatar;
  }

  @Nullable
  @Override
  public Boolean current() {
    return current;
  }

  @Override
  public String toString() {
    return "AppUser{"
        + "id=" + id + ", "
        + "token=" + token + ", "
        + "token_secret=" + token_secret + ", "
        + "name=" + name + ", "
        + "avatar=" + avatar + ", "
        + "current=" + current
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AppUser implementation and compares through its accessors.
    if (o instanceof AppUser) {
      AppUser that = (AppUser) o;
      return (this.id.equals(that.id()))
           && (this.token.equals(that.token()))
           && (this.token_secret.equals(that.token_secret()))
           && (this.name.equals(that.name()))
           && (this.avatar.equals(that.avatar()))
           && ((this.current == null) ? (that.current() == null) : this.current.equals(that.current()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.token.hashCode();
    h *= 1000003;
    h ^= this.token_secret.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.avatar.hashCode();
    h *= 1000003;
    // Boolean.hashCode gives 1231 or 1237 here, matching how the other models hash primitive
    // booleans.
    h ^= (current == null) ? 0 : this.current.hashCode();
    return h;
  }
}
