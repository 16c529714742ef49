/*
 * Looks up the fragment's list and text field and assigns them to its fields. Then it attaches
 * debounced click listeners that call four fragment methods: back, submit, delete all and the
 * image action. Each clickable view is kept so that unbind can detach its listener. Unbind clears
 * the fields and listeners and drops the target, so a second call throws.
 */
package xyz.solmevik.sicilly.views.feedback;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import xyz.solmevik.sicilly.R;

public class FeedbackFragment_ViewBinding<T extends FeedbackFragment> implements Unbinder {
  protected T target;

  private View view2131689604;

  private View view2131689608;

  private View view2131689621;

  private View view2131689622;

  public FeedbackFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The required lookup throws if the view is absent or of the wrong type; the quoted string
    // names the field in that error.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", VistaRecyclerView.class);
    target.mEditText = finder.findRequiredViewAsType(source, R.id.main_edit, "field 'mEditText'", EditText.class);
    // The single local variable is reused for each clickable view, and each one is copied into its
    // own field before the next lookup.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'btnBack'");
    view2131689604 = view;
    // The debouncing listener swallows rapid repeated clicks, so a double tap reaches the fragment
    // method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'btnSubmit'");
    view2131689608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "method 'deleteAll'");
    view2131689621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteAll();
      }
    });
    view = finder.findRequiredView(source, R.id.action_image, "method 'actionImage'");
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionImage();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of this method, so this guard makes a second unbind fail
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEditText = null;

    // Listeners are removed before the references are dropped, so views that outlive the fragment
    // stop calling into it.
    view2131689604.setOnClickListener(null);
    view2131689604 = null;
    view2131689608.setOnClickListener(null);
    view2131689608 = null;
    view2131689621.setOnClickListener(null);
    view2131689621 = null;
    view2131689622.setOnClickListener(null);
    view2131689622 = null;

    this.target = null;
  }
}
