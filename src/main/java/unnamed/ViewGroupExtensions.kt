/*
 * Inflates a layout with this group as parent and casts the result unchecked to the caller's view
 * type.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun <T: View> ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): T{
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot) as T
}
