package app.net.fetch;

/** Marker for models held by {@link ObservableHolder}. */
public interface ResponseModel {
}
