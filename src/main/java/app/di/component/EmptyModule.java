package app.di.component;

/**
 * Marker type that only tells the synthetic constructors apart from the regular ones.
 */
public class EmptyModule {
}
