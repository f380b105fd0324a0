// Stand-in for the analytics reporter kit, which is not served: the environment the kit reports in.
package app.reporter;

public final class ReporterSettings {
    public enum Environment {
        PRODUCTION,
        DEVELOPMENT
    }
}
