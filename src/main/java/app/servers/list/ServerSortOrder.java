/*
 * Sort orders for server lists; ServerListProvider starts with CountrySort.
 */
package app.servers.list;

public enum ServerSortOrder {
    CountrySort,
    CitySort
}
