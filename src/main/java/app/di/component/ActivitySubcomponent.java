/*
 * Per-activity graph over ViewModule; each plus call attaches a UiModule and yields a
 * UiSubcomponent.
 */
package app.di.component;

import app.di.module.UiModule;
import app.di.module.ViewModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = {ViewModule.class}
)
public interface ActivitySubcomponent {
    UiSubcomponent plus(UiModule module);
}
