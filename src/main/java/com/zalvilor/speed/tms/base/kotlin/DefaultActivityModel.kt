/*
 * Empty model that DefaultActivityPresenter pairs with DefaultActivityView.
 */
package com.zalvilor.speed.tms.base.kotlin

class DefaultActivityModel : BaseModelKt
