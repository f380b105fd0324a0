/*
 * Republishes the view ids from R.id as int constants under the same names, so the row holders and
 * the login screen can refer to views through this class; the values are the resource ids
 * themselves.
 */
package app;

import com.filehorse.vpn.R;

/**
 * The view ids that the row holders and the login screen look up, under the names they use.
 */
public final class ViewIds {
    public static final int editTextUsername = R.id.editTextUsername;
    public static final int editTextPassword = R.id.editTextPassword;
    public static final int citiesButton = R.id.citiesButton;
    public static final int cityName = R.id.cityName;
    public static final int cityTextView = R.id.cityTextView;
    public static final int countryFlagImageView = R.id.countryFlagImageView;
    public static final int countryTextView = R.id.countryTextView;
    public static final int fastestTextView = R.id.fastestTextView;
    public static final int nameTextView = R.id.nameTextView;

    /**
     * Private, so the class is never instantiated and only carries constants.
     */
    private ViewIds() {
    }
}
