/*
 * Row kinds of the server list, each with a distinct integer value from 0 to 3 exposed through
 * getValue.
 */
package app.servers.row;

public enum RowViewType {
    FastestViewType(0),
    CountryViewType(1),
    CityViewType(2),
    CityCountryViewType(3);
    public final int value;

    private RowViewType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
