package xyz.solmevik.sicilly.views.create_status.mvp;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import xyz.solmevik.sicilly.data.models.Status;

public abstract class CreateStatusPresenter extends MvpBasePresenter<CreateStatusView> {

    /**
     * Sends a status built from the body, an optional picture URI and an optional reply target;
     * the type selects the kind of send.
     */
    public abstract void sendStatus(String statusBody, String pictureUri, Status reply, int type);
}
