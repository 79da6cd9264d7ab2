/*
 * Marker interface used as the model type bound of BasePresenterKt.
 */
package com.zalvilor.speed.tms.base.kotlin

interface BaseModelKt
