/*
 * Holds a city, a country and a country code, with value equality, a matching hash and a readable
 * string form.
 */
package app.vpn.model

class ServerLocation(
    val city: String?,
    val country: String,
    val countryCode: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one.
        if (other?.javaClass != javaClass) return false

        other as ServerLocation

        return city == other.city && country == other.country && countryCode == other.countryCode
    }

    override fun hashCode(): Int {
        // A null city adds 0, and summing keeps equal objects' hashes equal.
        return (city?.hashCode() ?: 0) + country.hashCode() + countryCode.hashCode()
    }

    override fun toString(): String {
        return "ServerLocation(city=$city, country=$country, countryCode=$countryCode)"
    }
}
