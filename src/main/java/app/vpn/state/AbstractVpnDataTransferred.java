/*
 * Base type for transfer counters built through a fluent Builder. Callers set both totals and both
 * per-update differences and then call autoBuild, which VpnDataTransferred.BuilderImpl implements.
 */
package app.vpn.state;

import androidx.annotation.IntRange;

public abstract class AbstractVpnDataTransferred implements VpnDataTransfer {

  /**
   * Builder instance for creating a VpnDataTransferred object.
   *
   * @return new builder
   */
  public static AbstractVpnDataTransferred.Builder builder() {
    return new VpnDataTransferred.BuilderImpl();
  }

  /**
   * All four setters must be called before autoBuild; the implementation throws
   * IllegalStateException naming every property left unset.
   */
  public static abstract class Builder {
    public abstract AbstractVpnDataTransferred.Builder setUp(@IntRange(from = 0) long up);

    public abstract AbstractVpnDataTransferred.Builder setDown(@IntRange(from = 0) long down);

    public abstract AbstractVpnDataTransferred.Builder setDownDiff(
        @IntRange(from = 0) long downDiff);

    public abstract AbstractVpnDataTransferred.Builder setUpDiff(@IntRange(from = 0) long upDiff);

    public abstract AbstractVpnDataTransferred autoBuild();
  }
}
