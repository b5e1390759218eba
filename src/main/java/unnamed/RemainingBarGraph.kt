/*
 * Shows a remaining amount with its unit, a bundle's start and limit labels, and a progress bar
 * whose layer colors can be changed. Each setter stores its value and pushes it straight into a
 * child view found in init. The two color setters redraw the bar through updateProgressBar, which
 * also reapplies the current progress.
 */
package unnamed

import androidx.core.content.res.ResourcesCompat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrefen.messenger.R

@SuppressLint("ViewConstructor")
class RemainingBarGraph(
    context: Context
) : ConstraintLayout(context, null, 0) {

    /**
     * Because attachToRoot is true, the layout is inflated into this view itself, so findViewById
     * searches its children.
     */
    private val view: View = LayoutInflater.from(context).inflate(
        2131492947, this, true
    )

    var remainingValue = ""
        set(value) {
            field = value
            tvRemainingValue.text = field
        }

    var remainingUnit = ""
        set(value) {
            field = value
            tvRemainingUnit.text = field
        }

    var bundleInit = ""
        set(value) {
            field = value
            tvBundleInit.text = field
        }

    var bundleLimit = ""
        set(value) {
            field = value
            tvBundleLimit.text = field
        }

    var progress = 0
        set(value) {
            field = value
            progressBar.progress = field
        }

    /**
     * Holds a color resource id, not a color value, and ResourcesCompat.getColor resolves it on
     * redraw. Null leaves the background layer's filter as it was.
     */
    var backgroundBarColor: Int? = null
        set(value) {
            field = value
            updateProgressBar()
        }

    var fillBackgroundBarColor: Int? = null
        set(value) {
            field = value
            updateProgressBar()
        }

    @SuppressLint("NewApi")
    private fun updateProgressBar() {
        // Rotating by 180 degrees makes the bar fill from the opposite end.
        progressBar.rotation = 180f
        // Expects a LayerDrawable with the background at index 0 and the fill at index 1. Any
        // other progress drawable fails on this cast.
        val layerDrawable = (progressBar.progressDrawable as LayerDrawable)
        val backgroundDrawable = layerDrawable.getDrawable(0)
        val fillDrawable = layerDrawable.getDrawable(1)
        backgroundBarColor?.let {
            backgroundDrawable.setColorFilter(
                ResourcesCompat.getColor(context.resources, it, null), PorterDuff.Mode.SRC_IN
            )
        }
        fillBackgroundBarColor?.let {
            fillDrawable.setColorFilter(
                ResourcesCompat.getColor(context.resources, it, null), PorterDuff.Mode.SRC_IN
            )
        }
        // The animated setProgress overload exists only from API 24, so older versions set the
        // value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true)
        } else {
            progressBar.progress = progress
        }
    }

    private lateinit var tvRemainingValue: TextView
    private lateinit var tvRemainingUnit: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var tvBundleInit: TextView
    private lateinit var tvBundleLimit: TextView

    init {
        tvRemainingValue = view.findViewById(R.id.tvRemainingValue)
        tvRemainingUnit = view.findViewById(R.id.tvRemainingUnit)
        progressBar = view.findViewById(R.id.progressBar)
        tvBundleInit = view.findViewById(R.id.tvBundleInit)
        tvBundleLimit = view.findViewById(R.id.tvBundleLimit)
    }

    companion object
}
