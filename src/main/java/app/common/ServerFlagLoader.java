/*
 * Sets the country code as the view's content description and loads the single ic_flag drawable
 * through a resource URI, whatever code is passed.
 */
package app.common;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.filehorse.vpn.R;

/**
 * Puts a country's flag into a row. No flag images ship with the app, so every country shows the
 * same plain flag, and the view names the country for accessibility.
 */
public final class ServerFlagLoader {
    private ServerFlagLoader() {
    }

    public static void loadFlag(SimpleDraweeView view, String countryCode) {
        view.setContentDescription(countryCode);
        // The image never depends on countryCode.
        view.setImageURI(UriUtil.getUriForResourceId(R.drawable.ic_flag));
    }
}
