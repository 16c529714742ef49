/*
 * On view creation it asks the presenter to load the stored rows, which come back through
 * showFeedback into a bubble list. btnSubmit sends the trimmed text with the picked image URI, and
 * sendFinished reports only failures. The picked URI lives in mImageUri, survives recreation
 * through the saved state, and is cleared after each send.
 */
package xyz.solmevik.sicilly.views.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.MvpFragment;

import java.util.List;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.base.BubbleAdapter;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.data.models.Feedback;
import xyz.solmevik.sicilly.views.feedback.di.FeedbackComponent;
import xyz.solmevik.sicilly.views.feedback.mvp.FeedbackPresenter;
import xyz.solmevik.sicilly.views.feedback.mvp.FeedbackView;

/**
 * The feedback conversation with the admin: send text and a picture, or delete it all; empty text
 * is refused.
 */
public class FeedbackFragment extends MvpFragment<FeedbackView, FeedbackPresenter>
    implements FeedbackView {

  /**
   * Request code that ties the picker result in onActivityResult to actionImage.
   */
  static final int REQUEST_IMAGE = 1;
  static final String STATE_IMAGE = "image";

  EventBus mBus;

  VistaRecyclerView mRecyclerView;
  EditText mEditText;

  private FeedbackComponent mComponent;
  private Unbinder mUnbinder;
  private BubbleAdapter mAdapter;
  /**
   * String form of the picked image; null means the feedback goes without one.
   */
  private String mImageUri;

  @SuppressWarnings("unchecked")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    mComponent = ((HasComponent<FeedbackComponent>) getActivity()).getComponent();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
    // Restores the picked image across recreation; this is null if none was picked.
    if (savedInstanceState != null) {
      mImageUri = savedInstanceState.getString(STATE_IMAGE);
    }
  }

  @Override
  public FeedbackPresenter createPresenter() {
    return mComponent.presenter();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_feedback, container, false);
    // The binding is undone in onDestroyView, since the view can be destroyed while the fragment
    // lives on.
    mUnbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mAdapter = new BubbleAdapter();
    mRecyclerView.setAdapter(mAdapter);
    // Runs each time the view is created, filling the new adapter.
    presenter.loadFeedback();
  }

  @Override
  public void onDestroyView() {
    mUnbinder.unbind();
    super.onDestroyView();
  }

  void btnBack() {
    getActivity().finish();
  }

  void btnSubmit() {
    // Trimmed before both the check and the send, so "  hi " goes out as "hi".
    String text = mEditText.getText().toString().trim();
    if (text.isEmpty()) {
      Toast.makeText(getContext(), R.string.empty_text, Toast.LENGTH_SHORT).show();
      return;
    }
    presenter.sendFeedback(text, mImageUri);
    // Input and image are cleared at once, before the result is known; the presenter stores a
    // failed send with its failure flag.
    mEditText.setText("");
    mImageUri = null;
  }

  void deleteAll() {
    presenter.deleteAll();
  }

  void actionImage() {
    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
        REQUEST_IMAGE);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Written even when null, and a null reads back as null.
    outState.putString(STATE_IMAGE, mImageUri);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
      // A new pick replaces any earlier one until the next send.
      mImageUri = data.getData().toString();
      Toast.makeText(getContext(), R.string.picture_chosen, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Oldest at the top; a row that did not reach the server says so.
   */
  @Override
  public void showFeedback(List<Feedback> feedback) {
    mAdapter.clear();
    for (Feedback row : feedback) {
      // Only an explicit FALSE marks a row as unsent; a null shows the plain text.
      String text = Boolean.FALSE.equals(row.send_success())
          ? getString(R.string.feedback_not_sent, row.text()) : row.text();
      // The second argument is false only for an explicit FALSE; a null is_right counts as true.
      mAdapter.add(text, !Boolean.FALSE.equals(row.is_right()), true);
    }
    // Scrolls to the last row after each refill.
    mRecyclerView.getRecyclerView().scrollToPosition(mAdapter.getItemCount() - 1);
  }

  @Override
  public void sendFinished(boolean success) {
    if (!success) {
      Toast.makeText(getContext(), R.string.op_failure, Toast.LENGTH_SHORT).show();
    }
  }
}
