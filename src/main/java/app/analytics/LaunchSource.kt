/*
 * Enumerates two launch sources and yields each constant's name lowercased.
 */
package app.analytics

enum class LaunchSource {
    LAUNCH, VPN;

    fun lowerName(): String {
        return name.toLowerCase()
    }
}
