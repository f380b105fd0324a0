/*
 * Holds the Application passed at construction in a final field.
 */
package app.wiring;

import android.app.Application;

public class AppContextHolder {
    public final Application application;

    public AppContextHolder(Application applicationContext) {
        application = applicationContext;
    }
}
