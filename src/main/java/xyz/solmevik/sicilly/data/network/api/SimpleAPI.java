/*
 * Retrofit service that POSTs a raw body to a URL supplied per call, discarding any response body.
 */
package xyz.solmevik.sicilly.data.network.api;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface SimpleAPI {

    @POST
    Observable<Void> sendFeedback(@Url String endpointUrl,
                                     @Body RequestBody requestBody);

}
