/*
 * Base presenter that holds a view, a model and Rx subscriptions. Subclasses call setVM once, and
 * addSubscribe gathers disposables into one lazily created CompositeDisposable. onDestroy drops
 * both references and disposes every collected subscription.
 */
package com.zalvilor.speed.tms.base.kotlin

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BasePresenterKt<V : IBaseViewKt, M : BaseModelKt> {
    protected var mDisposable: CompositeDisposable? = null
    protected var mView: V? = null
    protected var mModel: M? = null
    protected fun setVM(v: V, m: M) {
        mView = v
        mModel = m
        onStart()
    }

    protected fun onStart() {}
    protected fun unSubscribe() {
        if (mDisposable != null) {
            mDisposable!!.clear()
            // After dispose the composite stays set, so disposables added later are disposed at
            // once.
            mDisposable!!.dispose()
        }
    }

    protected fun addSubscribe(subscription: Disposable) {
        if (mDisposable == null) {
            mDisposable = CompositeDisposable()
        }
        mDisposable!!.add(subscription)
    }

    fun onDestroy() {
        if (mModel != null) {
            mModel = null
        }
        if (mView != null) {
            mView = null
        }
        unSubscribe()
    }
}
