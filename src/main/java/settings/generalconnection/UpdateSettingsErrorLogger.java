/*
 * The error consumer for the update request. It only logs, so the last applied settings stay in
 * place, and the completion callback still runs after the error.
 */
package settings.generalconnection;

import app.common.Logger;
import io.reactivex.functions.Consumer;

public final class UpdateSettingsErrorLogger implements Consumer<Throwable> {
    public static final UpdateSettingsErrorLogger INSTANCE = new UpdateSettingsErrorLogger();

    @Override
    public final void accept(Throwable error) {
        Logger.error(error, "Error updating settings");
    }

}
