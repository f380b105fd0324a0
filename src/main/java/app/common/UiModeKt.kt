@file:JvmName("UiModeKt")

package app.common

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

/**
 * Checks whether current device is a Television or not.
 */
fun isTelevision(context: Context): Boolean {
    val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    // Only the television mode type counts; desk, car, watch and other modes return false.
    return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
}
