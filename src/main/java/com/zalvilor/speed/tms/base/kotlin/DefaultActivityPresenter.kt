/*
 * Presenter that binds the given view to a new DefaultActivityModel at construction.
 */
package com.zalvilor.speed.tms.base.kotlin

class DefaultActivityPresenter(view: DefaultActivityView) : BasePresenterKt<DefaultActivityView, DefaultActivityModel>() {
    init {
        setVM(view, DefaultActivityModel())
    }
}
