package xyz.solmevik.sicilly.views.feedback.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

import xyz.solmevik.sicilly.data.models.Feedback;

public interface FeedbackView extends MvpView {

  /**
   * Newest first.
   */
  void showFeedback(List<Feedback> feedback);

  /**
   * Called once a send ends; false means the send failed.
   */
  void sendFinished(boolean success);
}
