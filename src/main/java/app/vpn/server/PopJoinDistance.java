/*
 * Immutable pair of a PopJoin and its distance from the current location, which lets pops be
 * sorted by distance and then unwrapped again; equality and hashing cover both fields.
 */
package app.vpn.server;

import com.cyvano.vpn.db.sqlite.models.PopJoin;

import kotlin.jvm.internal.Intrinsics;

public final class PopJoinDistance {

    public final PopJoin popJoin;

    public final double distance;

    public PopJoinDistance(PopJoin popJoin, double distance) {
        Intrinsics.checkParameterIsNotNull(popJoin, "popJoin");
        this.popJoin = popJoin;
        this.distance = distance;
    }

    public final double getDistance() {
        return distance;
    }

    public final PopJoin getPopJoin() {
        return popJoin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PopJoinDistance) {
                PopJoinDistance other = (PopJoinDistance) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==, which keeps equals consistent with hashCode's use of the raw bit pattern.
                if (Intrinsics.areEqual(this.popJoin, other.popJoin) && Double.compare(this.distance, other.distance) == 0) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        PopJoin popJoin = this.popJoin;
        // Multiplies the pop's hash by 31 and adds the distance's 64-bit pattern folded to 32 bits
        // by XORing its high and low halves, which is the same value Double.hashCode returns.
        int result = ((popJoin != null ? popJoin.hashCode() : 0) * 31);
        long bits = Double.doubleToLongBits(this.distance);
        return result + (int) (bits ^ bits >>> 32);
    }

    @Override
    public String toString() {
        return "PopJoinDistance(popJoin=" + this.popJoin + ", distance=" + this.distance + ")";
    }

}
