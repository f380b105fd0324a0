/*
 * The error consumer for the settings fetch. It only logs, so a failed fetch leaves the current
 * settings as they were.
 */
package settings.generalconnection;

import app.common.Logger;
import io.reactivex.functions.Consumer;

public final class GetSettingsErrorLogger implements Consumer<Throwable> {
    public static final GetSettingsErrorLogger INSTANCE = new GetSettingsErrorLogger();

    @Override
    public final void accept(Throwable error) {
        Logger.error(error, "Error getting settings");
    }

}
