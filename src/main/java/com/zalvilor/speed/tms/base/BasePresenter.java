package com.zalvilor.speed.tms.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view, the model and the Rx subscriptions of one screen; onDestroy drops all three.
 */
public abstract class BasePresenter<M extends BaseModel, V extends IBaseView> {

    protected M mModel;
    protected V mView;
    private CompositeDisposable mDisposable;

    /**
     * Stores the view and creates the model, so requests can be made right after the constructor.
     */
    protected void initPresenter(V view) {
        mView = view;
        mModel = createModel();
    }

    protected abstract M createModel();

    /**
     * The container is created on the first subscription.
     */
    protected void addSubscribe(Disposable subscription) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(subscription);
    }

    public void onDestroy() {
        mView = null;
        mModel = null;
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
