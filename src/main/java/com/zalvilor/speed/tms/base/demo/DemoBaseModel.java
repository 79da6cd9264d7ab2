package com.zalvilor.speed.tms.base.demo;

/**
 * Marker base type for the demo's models; it declares no members.
 */
public abstract class DemoBaseModel {
}
