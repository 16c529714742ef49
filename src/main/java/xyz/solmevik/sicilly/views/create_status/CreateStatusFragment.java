/*
 * On view creation it reads the type, the status being answered and any retry text or picture from
 * the host activity's intent, then sets the title and prefills the text. On send it hands the
 * text, the picture URI, the status and the type to the presenter, which closes the screen through
 * finish. The chosen picture survives recreation through the saved state, and the presenter comes
 * from the activity's component.
 */
package xyz.solmevik.sicilly.views.create_status;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.MvpFragment;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.views.create_status.di.CreateStatusComponent;
import xyz.solmevik.sicilly.views.create_status.mvp.CreateStatusPresenter;
import xyz.solmevik.sicilly.views.create_status.mvp.CreateStatusView;

/**
 * The text, an optional picture from the device, and send; empty text is refused.
 */
public class CreateStatusFragment extends MvpFragment<CreateStatusView, CreateStatusPresenter>
    implements CreateStatusView {

  /**
   * Request code that ties the picker result in onActivityResult to the picture button.
   */
  static final int REQUEST_PICTURE = 1;

  EventBus mBus;

  private CreateStatusComponent mComponent;
  private EditText mText;
  private ImageView mPicture;
  /**
   * Null until a picture is chosen or restored; its string form is what gets sent and saved.
   */
  private Uri mPictureUri;
  private Status mStatus;
  private int mType;

  @SuppressWarnings("unchecked")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The host must implement HasComponent for CreateStatusComponent or the cast fails; mComponent
    // must be set here because createPresenter reads it.
    mComponent = ((HasComponent<CreateStatusComponent>) getActivity()).getComponent();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public CreateStatusPresenter createPresenter() {
    return mComponent.presenter();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_create_status, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Intent intent = getActivity().getIntent();
    mType = intent.getIntExtra(CreateStatusActivity.EXTRA_TYPE, CreateStatusActivity.TYPE_NEW);
    // Null when the intent carries no status, as for a new status; the reply and repost branches
    // below read its user, so those types need one.
    mStatus = intent.getParcelableExtra(CreateStatusActivity.EXTRA_STATUS);
    mText = (EditText) view.findViewById(R.id.main_edit);
    mPicture = (ImageView) view.findViewById(R.id.image_view);
    TextView title = (TextView) view.findViewById(R.id.text_title);
    if (mType == CreateStatusActivity.TYPE_REPLY) {
      title.setText(R.string.reply);
      mText.setText("@" + mStatus.user().screen_name() + " ");
    } else if (mType == CreateStatusActivity.TYPE_REPOST) {
      title.setText(R.string.repost);
      // For screen name x and text t, a reply prefills "@x " and a repost prefills " RT @x: t",
      // with a leading space.
      mText.setText(" RT @" + mStatus.user().screen_name() + ": " + mStatus.text());
    } else {
      title.setText(R.string.compose);
    }
    // Set only by the presenter's retry intent, so a failed send reopens with exactly the text
    // that was sent, replacing the prefill.
    if (intent.hasExtra(CreateStatusActivity.EXTRA_TEXT)) {
      mText.setText(intent.getStringExtra(CreateStatusActivity.EXTRA_TEXT));
    }
    String picture = intent.getStringExtra(CreateStatusActivity.EXTRA_PICTURE);
    // On recreation the saved value replaces the intent's even when it is null, so a picture shows
    // again only if one had been saved.
    if (savedInstanceState != null) {
      picture = savedInstanceState.getString(CreateStatusActivity.EXTRA_PICTURE);
    }
    if (picture != null) {
      mPictureUri = Uri.parse(picture);
      showPicture();
    }
    view.findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    view.findViewById(R.id.btn_picture).setOnClickListener(v -> startActivityForResult(
        new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE));
    view.findViewById(R.id.btn_submit).setOnClickListener(v -> send());
  }

  private void send() {
    String text = mText.getText().toString();
    // Only whitespace counts as empty; the untrimmed text is what gets sent, so "  hi " goes out
    // with its spaces.
    if (text.trim().isEmpty()) {
      Toast.makeText(getContext(), R.string.empty_text, Toast.LENGTH_SHORT).show();
      return;
    }
    presenter.sendStatus(text, mPictureUri == null ? null : mPictureUri.toString(), mStatus,
        mType);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Nothing is written when there is no picture, and the read in onViewCreated then yields null.
    if (mPictureUri != null) {
      outState.putString(CreateStatusActivity.EXTRA_PICTURE, mPictureUri.toString());
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled pick or a null result intent keeps the previous picture.
    if (requestCode == REQUEST_PICTURE && resultCode == Activity.RESULT_OK && data != null) {
      mPictureUri = data.getData();
      showPicture();
    }
  }

  @Override
  public void finish() {
    getActivity().finish();
  }

  @Override
  public void showPicture() {
    mPicture.setVisibility(View.VISIBLE);
    mPicture.setImageURI(mPictureUri);
  }
}
