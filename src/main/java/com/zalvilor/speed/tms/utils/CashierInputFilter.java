package com.zalvilor.speed.tms.utils;

import com.zalvilor.speed.tms.viewmodel.NumberDecimalFilter;

/**
 * describe: 金额输入过滤器
 * A money amount: NumberDecimalFilter at its default of two digits after the point.
 */
public class CashierInputFilter extends NumberDecimalFilter {
}
