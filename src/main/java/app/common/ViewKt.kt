/*
 * Adds View helpers for display density and screen size, and decides visibility by checking
 * whether a shown view's global visible rectangle overlaps the default display's bounds.
 */
@file:JvmName("ViewKt")

package app.common

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.WindowManager

fun View.getDensity(): Int {
    return context.resources.displayMetrics.densityDpi
}

fun View.getScreenSize(): Point? {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    windowManager.defaultDisplay.getSize(point)
    return point
}

fun View.isVisible(): Boolean {
    if (!isShown) return false

    val screenSize = getScreenSize() ?: return false
    val actualPosition = Rect()
    getGlobalVisibleRect(actualPosition)
    val screen = Rect(0, 0, screenSize.x, screenSize.y)

    // True only when the rectangles overlap: a view spanning x 1200–1300 on a 1080-wide screen
    // gives false.
    return actualPosition.intersect(screen)
}
