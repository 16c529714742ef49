/*
 * Declares Retrofit endpoints for direct messages, each returning an RxJava Observable of the
 * parsed response: reading the inbox, listing conversations, paging through one conversation's
 * messages, and sending a new message. The paths are relative, so they resolve against the base
 * URL of whichever Retrofit instance creates the service.
 */
package xyz.solmevik.sicilly.data.network.api;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

import xyz.solmevik.sicilly.data.models.Conversation;
import xyz.solmevik.sicilly.data.models.Message;

/**
 * sendMessage posts a multipart form with parts named user and text, so callers must wrap both
 * values in RequestBody objects before calling.
 */
public interface MessageAPI {


  /**
   * Get a inbox list of direct messages.
   */
  @GET("direct_messages/inbox.json")
  Observable<List<Message>> inboxMessage(@Query("count") int count);

  /**
   * Get a list of conversation.
   */
  @GET("direct_messages/conversation_list.json")
  Observable<List<Conversation>> conversationList(@Query("page") int page);

  /**
   * Get messages of a conversation
   */
  @GET("direct_messages/conversation.json")
  Observable<List<Message>> messageList(@Query("id") String id,
                                        @Query("page") int page);

  /**
   * Send a private message.
   */
  @Multipart
  @POST("direct_messages/new.json")
  Observable<Message> sendMessage(@Part("user") RequestBody user,
                                  @Part("text") RequestBody text);





}
