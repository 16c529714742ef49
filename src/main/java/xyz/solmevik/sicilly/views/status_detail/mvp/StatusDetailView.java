/*
 * Callbacks the status-detail presenter drives: showing a list of statuses and reporting a failed
 * delete along with its position.
 */
package xyz.solmevik.sicilly.views.status_detail.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

import xyz.solmevik.sicilly.data.models.Status;

public interface StatusDetailView extends MvpView {
    void showStatus(List<Status> statuses);
    void deleteStatusFailure(Status status, int position);
}
