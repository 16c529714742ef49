package xyz.solmevik.sicilly.data.models;

/**
 * One conversation of the list: its last message, the other user's id and the message counts.
 */
public class Conversation {

  public Message dm;
  public String otherid;
  public int msg_num;
  /**
   * Until set, msg_num is 0 and new_conv is false.
   */
  public boolean new_conv;
}
