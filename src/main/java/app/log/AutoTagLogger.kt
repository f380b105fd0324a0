package app.log

import android.os.Build
import timber.log.Timber

object AutoTagLogger : DebugLogTree {

    /** The handles that Java callers name this object by. */
    @JvmField val logger: AutoTagLogger = this
    @JvmField val instance: AutoTagLogger = this

    /**
     * The prefix is kept in a shared builder, so it applies to every later log line until the next
     * pushTag replaces it. Clearing first keeps earlier tags from piling up.
     */
    override fun pushTag(tag: String) {
        val builder = LogUtils.getSharedBuilder()
        builder.clear()
        builder.append(tag)
    }

    /**
     * Index 5 counts the fixed frames between here and the code that called a log method. Adding
     * or removing a wrapping call changes which frame gets tagged.
     */
    fun callerTag(): String {
        // 1. Retrieve the stack trace
        val trace = Throwable().stackTrace

        // 2. The caller sits at index 5, so the trace must hold more than five elements
        //    (If this isn't the case something is weird, so throw an exception)
        if (trace.size <= 5) {
            throw IllegalStateException("Synthetic stacktrace didn't have enough elements?")
        }

        // 3. Return the tag for the caller entry.
        return createStackElementTag(trace[5])
    }

    /**
     * With no package dot, lastIndexOf returns -1, so the whole name is kept.
     */
    fun createStackElementTag(element: StackTraceElement): String {
        // 1. Isolate the full class tag.
        var tag = element.className

        // 2. Match the anonymous suffix.
        val m = LogUtils.getAnonymousSuffixPattern().matcher(tag)

        // 3. Remove any anonymous inner-class suffixes (e.g., `Example$1` -> `Example`).
        if (m.find()) tag = m.replaceAll("")

        // 4. Remove the package name from the class, leaving only the class name.
        tag = tag.substring(tag.lastIndexOf('.') + 1)

        // 5. Below API 24 the tag is cut to 23 characters.
        if (tag.length > 23
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // For example, a 30-character class name keeps only its first 23 characters.
            tag = tag.substring(0, 23)
        }
        return tag
    }

    /**
     * The pushed prefix comes first, so prefix "Net" and caller "Main" give "NetMain".
     */
    val fullTag: String
        get() = LogUtils.getSharedBuilder().toString() + callerTag()

    override fun logInfo(message: String, vararg args: Any?) {
        Timber.tag(fullTag).i(message, *args)
    }

    /**
     * Log an exception.
     *
     * @param throwable The throwable to print to the log.
     */
    override fun logException(throwable: Throwable) {
        Timber.tag(fullTag).e(throwable)
    }

    /**
     * Print an exception with a message.
     *
     * @param throwable The throwable to print to the log.
     * @param message The message to print.
     * @param args Optional arguments for a format-style message.
     */
    override fun logExceptionMessage(throwable: Throwable, message: String, vararg args: Any) {
        Timber.tag(fullTag).e(throwable, message, *args)
    }

    override fun logDebug(message: String, vararg args: Any?) {
        Timber.tag(fullTag).d(message, *args)
    }

    override fun logWarning(message: String, vararg args: Any?) {
        Timber.tag(fullTag).w(message, *args)
    }

    override fun logError(message: String, vararg args: Any?) {
        Timber.tag(fullTag).e(message, *args)
    }
}
