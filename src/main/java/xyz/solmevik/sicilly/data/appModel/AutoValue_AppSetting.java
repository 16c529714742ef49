/*
 * Immutable value holding the three notice flags of an AppSetting, with value-based equality and
 * hashing. equals compares against any AppSetting through its accessors, so another AppSetting
 * subclass with the same three flags counts as equal, and hashCode mixes the flags so equal
 * settings give equal hashes.
 */
package xyz.solmevik.sicilly.data.appModel;

final class AutoValue_AppSetting extends AppSetting {

  private final boolean sendMessageNotice;
  private final boolean sendMentionNotice;
  private final boolean sendRequestNotice;

  AutoValue_AppSetting(
      boolean sendMessageNotice,
      boolean sendMentionNotice,
      boolean sendRequestNotice) {
    this.sendMessageNotice = sendMessageNotice;
    this.sendMentionNotice = sendMentionNotice;
    this.sendRequestNotice = sendRequestNotice;
  }

  @Override
  public boolean sendMessageNotice() {
    return sendMessageNotice;
  }

  @Override
  public boolean sendMentionNotice() {
    return sendMentionNotice;
  }

  @Override
  public boolean sendRequestNotice() {
    return sendRequestNotice;
  }

  @Override
  public String toString() {
    return "AppSetting{"
        + "sendMessageNotice=" + sendMessageNotice + ", "
        + "sendMentionNotice=" + sendMentionNotice + ", "
        + "sendRequestNotice=" + sendRequestNotice
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (o instanceof AppSetting) {
      AppSetting that = (AppSetting) o;
      return (this.sendMessageNotice == that.sendMessageNotice())
           && (this.sendMentionNotice == that.sendMentionNotice())
           && (this.sendRequestNotice == that.sendRequestNotice());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each flag is folded in by multiplying by 1000003, letting int overflow wrap, then XOR-ing
    // 1231 for true or 1237 for false; a true first flag gives 1000003 ^ 1231 = 1001100.
    int h = 1;
    h *= 1000003;
    h ^= sendMessageNotice ? 1231 : 1237;
    h *= 1000003;
    h ^= sendMentionNotice ? 1231 : 1237;
    h *= 1000003;
    h ^= sendRequestNotice ? 1231 : 1237;
    return h;
  }

}
