/*
 * Abstract presenter for the status-detail screen, attached to a StatusDetailView through the base
 * presenter; it loads a status directly or by id and deletes one by list position.
 */
package xyz.solmevik.sicilly.views.status_detail.mvp;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import xyz.solmevik.sicilly.data.models.Status;

public abstract class StatusDetailPresenter extends MvpBasePresenter<StatusDetailView> {
    public abstract void loadStatus(Status status);
    public abstract void loadStatusById(String messageId);
    public abstract void deleteMessage(Status status, int position);
}
