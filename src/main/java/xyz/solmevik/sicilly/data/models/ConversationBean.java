/*
 * Holds one public message count, set from the constructor.
 */
package xyz.solmevik.sicilly.data.models;

public class ConversationBean {

    public ConversationBean(int count) {
        msg_num = count;
    }

    public int msg_num;
}
