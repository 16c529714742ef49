package xyz.solmevik.sicilly.views.feedback.mvp;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

/**
 * The current account's feedback and the admin's answers.
 */
public abstract class FeedbackPresenter extends MvpBasePresenter<FeedbackView> {

  /**
   * An abstract class rather than an interface, so each implementation inherits Mosby's handling
   * of view attach and detach.
   */
  public abstract void loadFeedback();

  /**
   * Sends the text, with the chosen picture when imageUri is not null.
   */
  public abstract void sendFeedback(String text, String imageUri);

  public abstract void deleteAll();
}
