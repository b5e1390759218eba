package unnamed

import android.app.Activity
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.annimon.stream.Optional

/** Finds the action bar a screen's fragments set titles and buttons on. */
object ActionBarProvider {
    /** The activity's support action bar; empty when the activity has none or is not an AppCompatActivity. */
    @JvmStatic
    fun findNavigator(activity: Activity?): Optional<ActionBar> =
        Optional.ofNullable((activity as? AppCompatActivity)?.supportActionBar)
}
