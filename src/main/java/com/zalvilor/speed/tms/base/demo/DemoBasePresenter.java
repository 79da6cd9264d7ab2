package com.zalvilor.speed.tms.base.demo;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A presenter that observes its activity's lifecycle once the screen adds it as an observer: the
 * subscriptions then end with the screen's onDestroy. Subclasses assign mModel.
 */
public abstract class DemoBasePresenter<M extends DemoBaseModel, V extends DemoIBaseView> implements DefaultLifecycleObserver {

    protected M mModel;
    protected V mView;
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    protected void initPresenter(V view) {
        mView = view;
    }

    protected void addSubscribe(Disposable subscription) {
        mDisposable.add(subscription);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mDisposable.dispose();
        mView = null;
        mModel = null;
    }
}
