/*
 * Persists a first-run flag and an animation time in SharedPreferences under keys prefixed by a
 * caller-supplied base, so several stores can share one preferences file without clashing. Reads
 * fall back to false and 0 when a key is absent. Writes use apply(), which updates memory at once
 * and writes to disk asynchronously.
 */
package app.common;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class FirstRunPreferences implements FirstRunStore {
    public final String baseKey;
    public final SharedPreferences preferences;

    public FirstRunPreferences(String baseKeyId, SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(baseKeyId, "baseKeyId");
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        this.baseKey = baseKeyId;
        this.preferences = sharedPreferences;
    }

    @Override
    public boolean isFirstRun() {
        return preferences.getBoolean(getBaseWithKey(), false);
    }

    @Override
    public void setFirstRun(boolean firstRun) {
        String baseWithKey = getBaseWithKey();
        preferences.edit().putBoolean(baseWithKey, firstRun).apply();
    }

    @Override
    public long getAnimationTime() {
        return preferences.getLong(animationTimeKey(), 0);
    }

    @Override
    public void setAnimationTime(long milliseconds) {
        String animationTimeKey = animationTimeKey();
        preferences.edit().putLong(animationTimeKey, milliseconds).apply();
    }

    @Override
    public void reset() {
        String baseWithKey = getBaseWithKey();
        // Removes only the flag, so isFirstRun() reads false again, while the stored animation
        // time is kept.
        preferences.edit().remove(baseWithKey).apply();
    }

    public final String getBaseWithKey() {
        // For base "intro" this yields "intro.IS_FIRST_RUN_KEY".
        return baseKey + ".IS_FIRST_RUN_KEY";
    }

    public final String animationTimeKey() {
        return baseKey + ".SHOW_ANIMATION_TIME_KEY";
    }
}
