/*
 * Turns a status into a request Observable, builds an intent that reopens the composer with the
 * same inputs, hands both to DataManager, and closes the view. The picture's bytes are read inside
 * fromCallable, so only when the request is subscribed.
 */
package xyz.solmevik.sicilly.views.create_status;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.data.DataManager;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.data.network.api.StatusAPI;
import xyz.solmevik.sicilly.utils.ImageUtils;
import xyz.solmevik.sicilly.views.create_status.mvp.CreateStatusPresenter;

/**
 * Sends a status (with its picture as an upload) through DataManager, whose notifications report
 * the sending; the failure one reopens this screen with the text and the picture.
 */
public class CreateStatusPresenterImpl extends CreateStatusPresenter {

  private StatusAPI mStatusService;

  @Inject
  CreateStatusPresenterImpl(StatusAPI statusService) {
    mStatusService = statusService;
  }

  @Override
  public void sendStatus(String statusBody, String pictureUri, Status reply, int type) {
    // Guards direct callers too; blank text sends nothing and leaves the view open.
    if (statusBody.trim().isEmpty()) {
      return;
    }
    // The application context, so neither the picture read nor the retry intent holds on to the
    // view's activity.
    Context context = SicillyApplication.getContext();
    Observable<Status> request;
    // With a picture only the bytes, as form part "photo" named photo.png, and the text go out;
    // reply and type then shape only the retry intent.
    if (pictureUri != null) {
      request = Observable.fromCallable(() -> ImageUtils.read(context, pictureUri))
          .flatMap(bytes -> mStatusService.uploadPhoto(
              MultipartBody.Part.createFormData("photo", "photo.png",
                  RequestBody.create(MediaType.parse("image/*"), bytes)),
              RequestBody.create(MediaType.parse("text/plain"), statusBody)));
    } else {
      // Example: a reply to status s passes s as the second argument and null as the third, a
      // repost swaps them, and TYPE_NEW passes two nulls.
      String id = reply == null ? null : reply.id();
      request = mStatusService.updateStatus(statusBody,
          type == CreateStatusActivity.TYPE_REPLY ? id : null,
          type == CreateStatusActivity.TYPE_REPOST ? id : null);
    }
    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context such as
    // the application's.
    Intent retry = CreateStatusActivity.intent(context, type, reply)
        .putExtra(CreateStatusActivity.EXTRA_TEXT, statusBody)
        .putExtra(CreateStatusActivity.EXTRA_PICTURE, pictureUri)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    DataManager.sendStatus(request, retry);
    // The view may already be detached; the send goes ahead either way.
    if (isViewAttached()) {
      getView().finish();
    }
  }

}
