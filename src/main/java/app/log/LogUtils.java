/*
 * Holds two shared static constants with getters: a regex matching one or more trailing "$digits"
 * groups, and a single StringBuilder.
 */
package app.log;

import java.util.regex.Pattern;

public final class LogUtils {
    /**
     * Anchored at the end, so for "Foo$1$2" it matches "$1$2", and for "Foo" it matches nothing.
     */
    public static final Pattern ANONYMOUS_SUFFIX_PATTERN = Pattern.compile("(\\$\\d+)+$");
    public static final StringBuilder SHARED_BUILDER = new StringBuilder();

    public static final Pattern getAnonymousSuffixPattern() {
        return ANONYMOUS_SUFFIX_PATTERN;
    }

    public static final StringBuilder getSharedBuilder() {
        return SHARED_BUILDER;
    }
}
