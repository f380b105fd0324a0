/*
 * The two kinds of location list, each paired with a fixed integer code: countries 0, cities 1.
 */
package app.servers.row;

public enum ListType {
    CountryList(0),
    CityList(1);
    public final int code;

    private ListType(int code) {
        this.code = code;
    }
}
