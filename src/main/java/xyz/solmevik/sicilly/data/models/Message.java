/*
 * A plain holder with public fields; each user object sits beside the id it goes with.
 */
package xyz.solmevik.sicilly.data.models;

import java.util.Date;

/**
 * A direct message.
 */
public class Message {

  public String id;
  public String text;
  public String sender_id;
  public String recipient_id;
  public Date created_at;
  public User sender;
  public User recipient;
}
