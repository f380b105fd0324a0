/*
 * Pushes a non-null tag onto the shared auto-tagging logger instance.
 */
package app.vpn.service;

import app.log.AutoTagLogger;

import kotlin.jvm.internal.Intrinsics;

public final class Logging {
  public static final void setTag(String tag) {
    Intrinsics.checkParameterIsNotNull(tag, "tag");
    AutoTagLogger.instance.pushTag(tag);
  }
}
