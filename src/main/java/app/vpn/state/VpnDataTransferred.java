/*
 * Immutable value holding the cumulative up and down amounts and how much each changed since the
 * previous update. It is equal to any AbstractVpnDataTransferred with the same four values.
 * Instances normally come from BuilderImpl, which refuses to build until all four fields are set.
 */
package app.vpn.state;

import androidx.annotation.IntRange;

public final class VpnDataTransferred extends AbstractVpnDataTransferred {

  public final long down;
  public final long up;
  public final long downDiff;
  public final long upDiff;

  public VpnDataTransferred(long down, long up, long downDiff, long upDiff) {
    this.down = down;
    this.up = up;
    this.downDiff = downDiff;
    this.upDiff = upDiff;
  }

  /**
   * The marker argument is ignored and only selects this overload; BuilderImpl calls it with null.
   */
  public VpnDataTransferred(long down, long up, long downDiff, long upDiff, EmptyMarker marker) {
    this(down, up, downDiff, upDiff);
  }

  @IntRange(from = 0L)
  @Override
  public long getUp() {
    return up;
  }

  @IntRange(from = 0L)
  @Override
  public long getDown() {
    return down;
  }

  @IntRange(from = 0L)
  @Override
  public long getDownDiff() {
    return downDiff;
  }

  @IntRange(from = 0L)
  @Override
  public long getUpDiff() {
    return upDiff;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object's values are read through getters, so an instance of any
    // AbstractVpnDataTransferred subclass with the same four values counts as equal.
    if (o instanceof AbstractVpnDataTransferred) {
      AbstractVpnDataTransferred that = (AbstractVpnDataTransferred) o;
      return (this.down == that.getDown())
           && (this.up == that.getUp())
           && (this.downDiff == that.getDownDiff())
           && (this.upDiff == that.getUpDiff());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each long is folded into 32 bits by XORing its high and low halves (the compound ^= narrows
    // the result to int), and h is multiplied by 1000003 before each field. Equal field values
    // always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (down >>> 32) ^ down;
    h *= 1000003;
    h ^= (up >>> 32) ^ up;
    h *= 1000003;
    h ^= (downDiff >>> 32) ^ downDiff;
    h *= 1000003;
    h ^= (upDiff >>> 32) ^ upDiff;
    return h;
  }

  @Override
  public String toString() {
    return "VpnDataTransferred{"
        + "down=" + down + ", "
        + "up=" + up + ", "
        + "downDiff=" + downDiff + ", "
        + "upDiff=" + upDiff
        + "}";
  }

  static final class BuilderImpl extends AbstractVpnDataTransferred.Builder {
    /**
     * Boxed types, so null marks a property that has not been set yet.
     */
    public Long down;
    public Long up;
    public Long downDiff;
    public Long upDiff;
    public BuilderImpl() {
    }
    @Override
    public AbstractVpnDataTransferred.Builder setDown(long down) {
      this.down = down;
      return this;
    }
    @Override
    public AbstractVpnDataTransferred.Builder setUp(long up) {
      this.up = up;
      return this;
    }
    @Override
    public AbstractVpnDataTransferred.Builder setDownDiff(long downDiff) {
      this.downDiff = downDiff;
      return this;
    }
    @Override
    public AbstractVpnDataTransferred.Builder setUpDiff(long upDiff) {
      this.upDiff = upDiff;
      return this;
    }
    @Override
    public AbstractVpnDataTransferred autoBuild() {
      // Collects the names of all unset properties so one exception lists them all; for example,
      // if only down and up were set, the message is "Missing required properties: downDiff
      // upDiff".
      String missing = "";
      if (this.down == null) {
        missing += " down";
      }
      if (this.up == null) {
        missing += " up";
      }
      if (this.downDiff == null) {
        missing += " downDiff";
      }
      if (this.upDiff == null) {
        missing += " upDiff";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All four fields are non-null once the check above passes, so unboxing them cannot throw.
      return new VpnDataTransferred(
          down,
          up,
          downDiff,
          upDiff,
          null);
    }
  }

}
