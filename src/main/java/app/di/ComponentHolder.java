package app.di;

import androidx.appcompat.app.AppCompatActivity;

import app.di.component.ActivitySubcomponent;
import app.di.component.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.component.UiSubcomponent;
import app.di.module.AppModule;
import app.di.module.UiModule;

import com.velvivia.consumervpn.presentation.App;

import kotlin.jvm.internal.Intrinsics;

/**
 * Manager for app [ComponentViewModel] instances, providing access as well as creation of
 * dagger components.
 *
 * Should be used throughout the app to retrieve [ComponentViewModel] instances and cannot be
 * instantiated.
 */
public enum ComponentHolder {
    INSTANCE;

    public AppComponent component;

    public final AppComponent getComponent() {
        return component;
    }

    /**
     * Creates a [UiSubcomponent] for the [context], built from the [ActivitySubcomponent] kept in
     * the [ComponentViewModel] of the [context].
     */
    public final UiSubcomponent createActivityComponent(AppCompatActivity context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The ViewModel survives configuration changes, so a recreated activity reuses the same
        // ActivitySubcomponent and its memoized presenters.
        ComponentViewModel viewModel = ComponentViewModel.finder.find(context);
        ActivitySubcomponent component = viewModel.getComponent();

        // First call for this activity scope takes a new subcomponent from the app graph. It stays
        // null if initialize() has not run.
        if (component == null) {
            AppComponent appComponent = ComponentHolder.INSTANCE.component;
            component = appComponent != null ? appComponent.getActivitySubcomponent() : null;
            viewModel.setComponent(component);

        }

        component = viewModel.getComponent();
        // A new UiSubcomponent is built on every call, bound to the activity passed in.
        UiSubcomponent uiSubcomponent = component != null ? component.plus(new UiModule(context)) : null;

        if (uiSubcomponent == null) {
            throw new IllegalArgumentException(
                    "Trying to create dagger components with a destroyed Application/ComponentHolder.");
        }

        return uiSubcomponent;
    }

    /**
     * Application context should call this at creation.
     */
    public final void initialize(App app) {
        Intrinsics.checkParameterIsNotNull(app, "app");
        ComponentHolder component = ComponentHolder.INSTANCE;
        // Calling this again replaces the graph; ViewModels that already hold a subcomponent keep
        // the old one.
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.appModule(new AppModule(app));
        component.component = builder.build();
    }
}
