/*
 * Holds the data for a city row: an immutable server location plus mutable selected and expanded
 * flags. Equality and hashing use all three, while getId uses only the location, so the id stays
 * the same when the flags change.
 */
package app.servers.row;

import app.vpn.model.ServerLocation;

import kotlin.jvm.internal.Intrinsics;

public final class CityRowItem extends RowItem {
    /**
     * Backing fields for the flags; the overrides below read and write them.
     */
    public boolean selected2;
    public boolean expanded2;
    public final ServerLocation location;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CityRowItem) {
                CityRowItem other = (CityRowItem) obj;
                // Two city items are equal only when both flags match and the locations are equal;
                // the same object short-circuits to true.
                if (isSelected() == other.isSelected() && isExpanded() == other.isExpanded() && Intrinsics.areEqual(this.location, other.location)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Follows the 31-multiplier scheme over the same fields as equals. Selected true and
        // expanded false give (1*31 + 0)*31 = 961, plus the location's hash code.
        int result = (isSelected() ? 1 : 0) * 31;
        result = (result + (isExpanded() ? 1 : 0)) * 31;
        ServerLocation location = this.location;
        return result + (location != null ? location.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ServerCityRow(isSelected=" + isSelected() + ", isExpanded=" + isExpanded() + ", location=" + this.location + ")";
    }

    public final ServerLocation getLocation() {
        return this.location;
    }

    @Override
    public int getId() {
        // Hashes the city, the country code and the country joined in that order, leaving out the
        // flags, so toggling selection does not change the id.
        return ((this.location.getCity() + this.location.getCountryCode()) + this.location.getCountry()).hashCode();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected2 = selected;
    }

    @Override
    public boolean isSelected() {
        return this.selected2;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded2 = expanded;
    }

    @Override
    public boolean isExpanded() {
        return this.expanded2;
    }

    public CityRowItem(boolean selected, boolean expanded, ServerLocation serverLocation) {
        super(null);
        // Rejects a null location, so getLocation and getId never see null on an item built here.
        Intrinsics.checkParameterIsNotNull(serverLocation, "location");
        this.selected2 = selected;
        this.expanded2 = expanded;
        this.location = serverLocation;
    }
}
