/*
 * Static shortcut that pushes a tag onto the shared AutoTagLogger instance.
 */
package vpn.legacy.config;

import app.log.AutoTagLogger;

public final class TagLogger {

	public static final void logTag(String tag) {
		AutoTagLogger.instance.pushTag(tag);
	}
}
