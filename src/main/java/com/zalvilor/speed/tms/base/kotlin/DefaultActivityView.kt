/*
 * View contract that adds nothing beyond showLoading and stopLoading.
 */
package com.zalvilor.speed.tms.base.kotlin

interface DefaultActivityView : IBaseViewKt {

}
