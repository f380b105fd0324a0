/*
 * Contract for reading, writing and resetting a first-run flag and an animation time.
 */
package app.common;

public interface FirstRunStore {


    boolean isFirstRun();


    void setFirstRun(boolean firstRun);

    void setAnimationTime(long animationTime);

    long getAnimationTime();


    void reset();
}
