/*
 * Declares an empty bean class with no fields or methods.
 */
package com.zalvilor.speed.tms.module.mine.tms.bean;

public class MineSupercargoListInfoBean  {
}
