/*
 * Empty abstract class with no members, usable only as a common supertype.
 */
package com.zalvilor.speed.tms.base;

public abstract class BaseModel {

}
