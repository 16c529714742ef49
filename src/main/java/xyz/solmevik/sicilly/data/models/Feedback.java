package xyz.solmevik.sicilly.data.models;

/**
 * A feedback row: the user's own (uid) or the admin's answer (uid 'admin').
 */
public abstract class Feedback implements FeedbackModel {

  public static final Factory<Feedback> FACTORY = new Factory<>(AutoValue_Feedback::new);

  /**
   * These mappers turn rows of the select_by_uid and select_by_uid_unread queries into Feedback.
   */
  public static final Mapper<Feedback> SELECT_BY_UID_MAPPER = FACTORY.select_by_uidMapper();

  public static final Mapper<Feedback> SELECT_BY_UID_UNREAD_MAPPER =
      FACTORY.select_by_uid_unreadMapper();
}
