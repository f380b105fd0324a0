/*
 * Holds the data for a country row: an immutable location, a mutable city count, and selected and
 * expanded flags. equals and hashCode cover all four, while getId uses only the country name and
 * code, so the id survives changes to the count or the flags.
 */
package app.servers.row;

import app.vpn.model.ServerLocation;

import kotlin.jvm.internal.Intrinsics;

public final class CountryRowItem extends RowItem {
    /**
     * The only state besides the flags that can change after construction, through setCityCount;
     * CountryViewHolder shows it on the cities button.
     */
    public int cityCount;
    public boolean expanded3;
    public final ServerLocation location;
    public boolean selected3;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CountryRowItem) {
                CountryRowItem other = (CountryRowItem) obj;
                // Equal only when both flags, the city count and the location all match.
                if (isSelected() == other.isSelected() && isExpanded() == other.isExpanded() && this.cityCount == other.cityCount
                        && Intrinsics.areEqual(this.location, other.location)) {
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
        int result = (isSelected() ? 1 : 0) * 31;
        // With selected false, expanded true and cityCount 3, the partial result is ((0 + 1)*31 +
        // 3)*31 = 1054, and the location's hash code is then added.
        result = ((result + (isExpanded() ? 1 : 0)) * 31 + this.cityCount) * 31;
        ServerLocation location = this.location;
        return result + (location != null ? location.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ServerCountryRow(isSelected=" + isSelected() + ", isExpanded=" + isExpanded() + ", cityCount=" + this.cityCount + ", location=" + this.location + ")";
    }

    public final int getCityCount() {
        return this.cityCount;
    }

    public final ServerLocation getLocation() {
        return this.location;
    }

    @Override
    public int getId() {
        // Concatenates the country and its code and hashes the result. The flags and city count
        // are left out, so the id stays fixed while they change.
        return (this.location.getCountry() + this.location.getCountryCode()).hashCode();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected3 = selected;
    }

    @Override
    public boolean isSelected() {
        return this.selected3;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded3 = expanded;
    }

    @Override
    public boolean isExpanded() {
        return this.expanded3;
    }

    public CountryRowItem(boolean selected, boolean expanded, int cityCount, ServerLocation serverLocation) {
        super(null);
        // A null location is rejected, so getLocation and getId can dereference it without a
        // check.
        Intrinsics.checkParameterIsNotNull(serverLocation, "location");
        this.selected3 = selected;
        this.expanded3 = expanded;
        this.cityCount = cityCount;
        this.location = serverLocation;
    }

    /**
     * Changing the count changes equals and hashCode but not getId.
     */
    public final void setCityCount(int cityCount) {
        this.cityCount = cityCount;
    }
}
