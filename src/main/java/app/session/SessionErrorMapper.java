/*
 * Maps errors for session calls: an ApiResponseException, including any subclass, becomes
 * ReloginFailedException, and every other error takes the default mapping.
 */
package app.session;

import app.session.error.ReloginFailedException;
import app.api.auth.error.ApiResponseException;
import app.vpn.error.mapping.DefaultErrorMapper;

public final class SessionErrorMapper extends DefaultErrorMapper {
    @Override
    public Throwable map(Throwable throwable) {
        return throwable instanceof ApiResponseException ? new ReloginFailedException() : super.map(throwable);
    }
}
