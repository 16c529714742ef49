/*
 * Looks up the chat screen's views in the source and stores them on the ChatFragment, then routes
 * clicks on the submit and back buttons to its btnSubmit and btnBack methods. unbind reverses all
 * of this and may be called only once. The button views are kept in fields so their listeners can
 * be removed later.
 */
package xyz.solmevik.sicilly.views.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import xyz.solmevik.sicilly.R;

public class ChatFragment_ViewBinding<T extends ChatFragment> implements Unbinder {
  protected T target;

  private View btnSubmitView;

  private View btnBackView;

  public ChatFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
    // text names the field in that error.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", VistaRecyclerView.class);
    target.customerAvatar = finder.findRequiredViewAsType(source, R.id.customer_avatar, "field 'customerAvatar'", ImageView.class);
    target.selfAvatar = finder.findRequiredViewAsType(source, R.id.self_avatar, "field 'selfAvatar'", ImageView.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.main_edit, "field 'editText'", EditText.class);
    target.title = finder.findRequiredViewAsType(source, R.id.chat_title, "field 'title'", TextView.class);
    // The submit view is needed both as a TextView field on the fragment and as a click target, so
    // it is found once and then cast separately.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnSubmit();
      }
    });
    // The back button has no field on the fragment; its view is kept only here so that unbind can
    // detach the listener.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'btnBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first one sets target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.customerAvatar = null;
    target.selfAvatar = null;
    target.editText = null;
    target.title = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}
