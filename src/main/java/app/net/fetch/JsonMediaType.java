/*
 * Holds one shared JSON media type, with UTF-8 charset, for request headers.
 */
package app.net.fetch;

import okhttp3.MediaType;

public final class JsonMediaType {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
}
