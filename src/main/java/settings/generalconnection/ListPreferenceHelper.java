package settings.generalconnection;

import androidx.preference.ListPreference;

public final class ListPreferenceHelper {
    /**
     * Example: values ["a", "b"] with "c" selects index 0, which is "a".
     */
    public static final void setListValue(ListPreference preference, String pValue) {
        setListValueIndex(preference, pValue);
    }

    // Falls back to the first entry when the value is not in the list
    public static final void setListValueIndex(ListPreference preference, String pValue) {
        int valueIndex = preference.findIndexOfValue(pValue);
        preference.setValueIndex(valueIndex == -1 ? 0 : valueIndex);
    }
}
