/*
 * Keeps one ActivitySubcomponent per activity in an AndroidX ViewModel, so it outlives
 * configuration changes; ComponentHolder.createActivityComponent finds it through finder, fills it
 * on first use and builds every UI component from it.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.di.component.ActivitySubcomponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentViewModel extends ViewModel {
    /**
     * Null until ComponentHolder stores a subcomponent, and null again after onCleared.
     */
    public ActivitySubcomponent component;
    public static final Finder finder = new Finder(null);

    public final ActivitySubcomponent getComponent() {
        return component;
    }

    public final void setComponent(ActivitySubcomponent component) {
        this.component = component;
    }

    @Override
    public void onCleared() {
        // Drops the subcomponent and its memoized presenters once the owning activity is gone for
        // good.
        component = null;
        super.onCleared();
    }

    public static final class Finder {
        public Finder() {}

        public Finder(DefaultConstructorMarker marker) {
            this();
        }

        public final <C extends AppCompatActivity> ComponentViewModel find(C context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // ViewModelProviders returns the same instance for the same activity, creating it on
            // the first request.
            return ViewModelProviders.of(context).get(ComponentViewModel.class);
        }
    }
}
