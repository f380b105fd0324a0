/*
 * Pushes a non-null tag onto the shared AutoTagLogger instance, rejecting a null tag first.
 */
package app.vpn.strongswan.config;

import app.log.AutoTagLogger;

import kotlin.jvm.internal.Intrinsics;

public final class TagLogger {

    public static final void log (String tag) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        AutoTagLogger.instance.pushTag (tag);
    }
}
