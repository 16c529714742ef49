/*
 * Holds three int counters as an immutable value with value-based equality and hashing; because no
 * field can be null, the constructor does no checks.
 */
package xyz.solmevik.sicilly.data.models;

abstract class $AutoValue_FanNotification extends FanNotification {
  private final int mentions;
  private final int direct_messages;
  private final int friend_requests;

  $AutoValue_FanNotification(
      int mentions,
      int direct_messages,
      int friend_requests) {
    this.mentions = mentions;
    this.direct_messages = direct_messages;
    this.friend_requests = friend_requests;
  }

  @Override
  public int mentions() {
    return mentions;
  }

  @Override
  public int direct_messages() {
    return direct_messages;
  }

  @Override
  public int friend_requests() {
    return friend_requests;
  }

  @Override
  public String toString() {
    return "FanNotification{"
        + "mentions=" + mentions + ", "
        + "direct_messages=" + direct_messages + ", "
        + "friend_requests=" + friend_requests
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FanNotification) {
      FanNotification that = (FanNotification) o;
      // Any FanNotification with the same three counts is equal, whatever its subclass.
      return (this.mentions == that.mentions())
           && (this.direct_messages == that.direct_messages())
           && (this.friend_requests == that.friend_requests());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, mentions 2 gives 1 * 1000003 = 1000003, then 1000003 ^ 2 = 1000001 before the
    // next multiply.
    int h = 1;
    h *= 1000003;
    h ^= this.mentions;
    h *= 1000003;
    h ^= this.direct_messages;
    h *= 1000003;
    h ^= this.friend_requests;
    return h;
  }
}
