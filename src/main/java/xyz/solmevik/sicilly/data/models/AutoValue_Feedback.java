/*
 * Immutable value holder for one feedback row. It rejects a null text or uid at construction and
 * allows the other object fields to be null. It defines equality, hashing and a readable string
 * over all seven fields.
 */
package xyz.solmevik.sicilly.data.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_Feedback extends Feedback {

  private final long id;
  private final String text;
  private final String uid;
  private final Boolean is_right;
  private final Boolean send_success;
  private final Boolean is_read;
  private final String image;

  AutoValue_Feedback(
      long id,
      String text,
      String uid,
      @Nullable Boolean is_right,
      @Nullable Boolean send_success,
      @Nullable Boolean is_read,
      @Nullable String image) {
    this.id = id;
    // text and uid are the two non-null fields. A null here fails at once with a
    // NullPointerException naming the field.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (uid == null) {
      throw new NullPointerException("Null uid");
    }
    this.uid = uid;
    this.is_right = is_right;
    this.send_success = send_success;
    this.is_read = is_read;
    this.image = image;
  }

  @Override
  public long id() {
    return id;
  }

  @NonNull
  @Override
  public String text() {
    return text;
  }

  @NonNull
  @Override
  public String uid() {
    return uid;
  }

  @Nullable
  @Override
  public Boolean is_right() {
    return is_right;
  }

  @Nullable
  @Override
  public Boolean send_success() {
    return send_success;
  }

  @Nullable
  @Override
  public Boolean is_read() {
    return is_read;
  }

  @Nullable
  @Override
  public String image() {
    return image;
  }

  @Override
  public String toString() {
    return "Feedback{"
        + "id=" + id + ", "
        + "text=" + text + ", "
        + "uid=" + uid + ", "
        + "is_right=" + is_right + ", "
        + "send_success=" + send_success + ", "
        + "is_read=" + is_read + ", "
        + "image=" + image
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Feedback, not only this class, and compares through the accessors. Nullable
    // fields count as equal when both sides are null.
    if (o instanceof Feedback) {
      Feedback that = (Feedback) o;
      return (this.id == that.id())
          && (this.text.equals(that.text()))
          && (this.uid.equals(that.uid()))
          && (this.is_right == null ? that.is_right() == null : this.is_right.equals(that.is_right()))
          && (this.send_success == null ? that.send_success() == null : this.send_success.equals(that.send_success()))
          && (this.is_read == null ? that.is_read() == null : this.is_read.equals(that.is_read()))
          && (this.image == null ? that.image() == null : this.image.equals(that.image()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, in field order. A null field
    // contributes 0.
    int h = 1;
    h *= 1000003;
    // Folds the long id into int range. For id 5 the high half is 0, so 5 is XORed in and h goes
    // from 1000003 to 1000006. The compound assignment truncates the long result to int.
    h ^= (id >>> 32) ^ id;
    h *= 1000003;
    h ^= text.hashCode();
    h *= 1000003;
    h ^= uid.hashCode();
    h *= 1000003;
    h ^= (is_right == null) ? 0 : is_right.hashCode();
    h *= 1000003;
    h ^= (send_success == null) ? 0 : send_success.hashCode();
    h *= 1000003;
    h ^= (is_read == null) ? 0 : is_read.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : image.hashCode();
    return h;
  }

}
