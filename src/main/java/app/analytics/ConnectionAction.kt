/*
 * Enumerates four actions, each with code 1, and yields lowercase names.
 */
package app.analytics

enum class ConnectionAction(val code: Int = 1) {
    START,
    REFOCUS,
    CONNECT,
    DISCONNECT;

    fun lowerName(): String {
        return name.lowercase()
    }

    companion object
}
