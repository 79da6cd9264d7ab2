/*
 * A FileProvider subclass with no added behavior, so it serves content URIs exactly as
 * FileProvider does.
 */
package com.zalvilor.speed.tms.module.splash;

import androidx.core.content.FileProvider;

public class CzbWebProvider extends FileProvider {
}
