/*
 * Lists the stored accounts from a database query, with the current one marked by a check mark.
 * Tapping an account makes it current and restarts home; the positive button opens
 * LoginDialogFragment to add an account. Dependencies come from the host's HomeComponent.
 */
package xyz.solmevik.sicilly.views.login;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.data.database.AppUserDbAccessor;
import xyz.solmevik.sicilly.data.models.AppUser;
import xyz.solmevik.sicilly.views.home.IndexActivity;
import xyz.solmevik.sicilly.views.home.di.HomeComponent;

/**
 * The stored accounts: picking one makes it current and reloads home; another can be added.
 */
public class SwitchAccountDialog extends AppCompatDialogFragment {

  AppUserDbAccessor mAppUserDbAccessor;

  /**
   * Mirrors the adapter's row order, so the index of a tapped row also indexes this list.
   */
  private final List<AppUser> mAccounts = new ArrayList<>();
  private Subscription mSubscription;

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    ((HasComponent<HomeComponent>) getActivity()).getComponent().inject(this);
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
    // Kept so onDestroy can stop further emissions from updating the adapter.
    mSubscription = mAppUserDbAccessor.getAllAppUsers()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(accounts -> {
          // Both lists are cleared and refilled in the same order on every emission; accounts [A,
          // B(current)] give rows "A" and "B ✓", so which=1 selects B.
          mAccounts.clear();
          mAccounts.addAll(accounts);
          adapter.clear();
          for (AppUser account : accounts) {
            adapter.add(account.current() ? account.name() + " ✓" : account.name());
          }
        });
    return new AlertDialog.Builder(getContext())
        .setTitle(R.string.switch_account)
        .setAdapter(adapter, (dialog, which) -> {
          // Only the id goes to setCurrentAppUser; IndexActivity.start then reloads home for the
          // new account.
          mAppUserDbAccessor.setCurrentAppUser(mAccounts.get(which).id());
          IndexActivity.start(getContext());
        })
        .setPositiveButton(R.string.add_account, (dialog, which) ->
            new LoginDialogFragment().show(getFragmentManager(), "add_account"))
        .create();
  }

  @Override
  public void onDestroy() {
    // Stops the query subscription from writing into the adapter after the dialog is gone.
    mSubscription.unsubscribe();
    super.onDestroy();
  }
}
