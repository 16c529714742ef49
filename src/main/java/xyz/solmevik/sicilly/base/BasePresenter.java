/*
 * Generic presenter base that binds to any Mosby MvpView and adds an addSubscribe method taking an
 * RxJava Subscription.
 */
package xyz.solmevik.sicilly.base;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import rx.Subscription;

public class BasePresenter<T extends MvpView> extends MvpBasePresenter<T> {

	public void addSubscribe(Subscription subscription) {

	}

}
