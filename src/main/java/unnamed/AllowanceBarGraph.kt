/*
 * Custom ConstraintLayout that shows a horizontal progress bar with start and end axis labels and
 * a dates caption. The init block finds the child views, tints the bar's two drawable layers, and
 * fills the bar and labels from the property defaults. After that, each property setter stores its
 * value and pushes it straight to the matching view.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrefen.messenger.R

@SuppressLint("ViewConstructor")
class AllowanceBarGraph @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    // Inflates the allowance bar graph layout
    private val view: View = LayoutInflater.from(context).inflate(2131492944, this, true)

    /**
     * These are assigned in init, and the property setters below write through them, so they must
     * be set before any setter runs.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var tvXAxisStart: TextView
    private lateinit var tvXAxisEnd: TextView
    private lateinit var tvDatesInfo: TextView

    /**
     * The value is forwarded without animation, and ProgressBar clamps anything outside its min
     * and max range.
     */
    var progress: Int = 0
        set(value) {
            field = value
            progressBar.progress = field
        }

    var minValue: String = ""
        set(value) {
            field = value
            tvXAxisStart.text = field
        }

    var maxValue: String = ""
        set(value) {
            field = value
            tvXAxisEnd.text = field
        }

    var datesInfo: String = ""
        set(value) {
            field = value
            tvDatesInfo.text =  field
        }

    init {
        progressBar = view.findViewById(R.id.progressBar)
        tvXAxisStart = view.findViewById(R.id.xAxiStartIndicator)
        tvXAxisEnd = view.findViewById(R.id.xAxiEndIndicator)
        tvDatesInfo = view.findViewById(R.id.datesInfo)

        // Forces the bar to be unrotated, whatever the inflated layout sets.
        progressBar.rotation = 0f

        //Paint progress and remaining progress
        val circularProgress = progressBar.progressDrawable as LayerDrawable
        // Layer 0 is tinted as the unfilled track and layer 1 as the fill; the cast and both
        // indexes assume the progress drawable is a LayerDrawable with at least two layers.
        val remainingProgress = circularProgress.getDrawable(0)
        val progressPaint = circularProgress.getDrawable(1)
        remainingProgress.setColorFilter(ContextColorKt.getColorValue(context, R.color.primary600), PorterDuff.Mode.SRC_IN)
        progressPaint.setColorFilter(ContextColorKt.getColorValue(context, R.color.blue600), PorterDuff.Mode.SRC_IN)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Animated progress is only available from API 24.
            // At this point progress still holds its initial 0, so the bar starts empty.
            progressBar.setProgress(progress,true)
        } else {
            progressBar.progress = progress
        }

        tvXAxisStart.text = minValue
        tvXAxisEnd.text = maxValue


    }
}
