package xyz.solmevik.sicilly.data.network.api;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

import xyz.solmevik.sicilly.data.models.Status;

/**
 * Paths are relative to the base URL of the Retrofit instance that creates this service.
 */
public interface StatusAPI {

  /**
   * The current account's home timeline, newest first; maxId (may be null) pages back.
   */
  @GET("statuses/home_timeline.json")
  Observable<List<Status>> homeTimeline(@Query("count") int count, @Query("max_id") String maxId);

  /**
   * A user's statuses, newest first; maxId (may be null) pages back.
   */
  @GET("statuses/user_timeline.json")
  Observable<List<Status>> userTimeline(@Query("id") String id, @Query("count") int count,
      @Query("max_id") String maxId);

  /**
   * The id is a query parameter. Retrofit leaves out a null query value, which is why maxId may be
   * null in the timelines.
   */
  @GET("statuses/show.json")
  Observable<Status> showStatus(@Query("id") String id);

  /**
   * The statuses a status replies to, the status itself and its replies, oldest first.
   */
  @GET("statuses/context_timeline.json")
  Observable<List<Status>> contextTimeline(@Query("id") String id);

  /**
   * A new status; inReplyToStatusId and repostStatusId may be null.
   */
  @FormUrlEncoded
  @POST("statuses/update.json")
  Observable<Status> updateStatus(@Field("status") String status,
      @Field("in_reply_to_status_id") String inReplyToStatusId,
      @Field("repost_status_id") String repostStatusId);

  /**
   * The picture is one part and the status text another. The text goes as a RequestBody so it is
   * sent as given.
   */
  @Multipart
  @POST("photos/upload.json")
  Observable<Status> uploadPhoto(@Part MultipartBody.Part photo,
      @Part("status") RequestBody status);

  /**
   * A form field, like updateStatus. The reply is the Status that was removed.
   */
  @FormUrlEncoded
  @POST("statuses/destroy.json")
  Observable<Status> destroyStatus(@Field("id") String id);
}
