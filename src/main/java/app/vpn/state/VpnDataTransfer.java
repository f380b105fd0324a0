package app.vpn.state;

import androidx.annotation.IntRange;

/**
 * Running totals plus differences since the previous update. All four values are annotated as
 * never negative.
 */
public interface VpnDataTransfer {

  /**
   * Current recorded amount up
   */
  @IntRange(from = 0) long getUp();

  /**
   * Current recorded amount down
   */
  @IntRange(from = 0) long getDown();

  /**
   * Amount down since the previous update
   */
  @IntRange(from = 0) long getDownDiff();

  /**
   * Amount up since the previous update
   */
  @IntRange(from = 0) long getUpDiff();

}
