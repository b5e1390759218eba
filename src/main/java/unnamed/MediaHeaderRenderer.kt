/*
 * Inflates the media header layout into a container, binds a detail section item to it and makes
 * the badge text tappable. A tap hides the badge and animates the description TextView from its
 * current height to the height it needs with no line limit. Each listener keeps the binding it was
 * made with, so it expands only its own header's description.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.elrefen.messenger.R

class MediaHeaderRenderer {

  /**
   * Passing true for attachToRoot adds the view to container at once. executePendingBindings
   * pushes the item into the views now rather than on the next frame.
   */
  fun render(container: ViewGroup, section: DetailSection.DetailSectionItem) {
    val binding: PlaceItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(container.context), R.layout.explore_detail_media_header, container, true)
    binding.setItem(section)
    binding.executePendingBindings()
    binding.badgeText.setOnClickListener(RenderClickListener(binding, section))
  }

  inner class RenderClickListener constructor(
    private val binding: PlaceItemBinding,
    private val section: DetailSection.DetailSectionItem
  ) : View.OnClickListener {
    override fun onClick(view: View?) {
      //SHOW THE LARGE TEXT
      binding.badgeText.visibility = View.GONE
      expand(binding.descriptionText)
    }
  }

  private companion object {

    //AUX METHODS
    private fun calculateMeasuredHeight(v: TextView): Int {
      // Measures at the current laid-out width with an unbounded height, so the result is the
      // height the text wants under its present maxLines.
      v.measure(
          View.MeasureSpec.makeMeasureSpec(v.measuredWidth, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
      return v.measuredHeight
    }

    /**
     * The order matters: the first measure runs under the old maxLines, and only after the limit
     * is lifted does the second give the full height. For example, 3 lines at 60px growing to 10
     * lines at 200px animates from 60 to 200 over 200ms. Each frame reassigns layoutParams so the
     * view lays out again, and the overshoot interpolator briefly passes 200 before settling.
     */
    fun expand(v: TextView) {
      val prevHeight = calculateMeasuredHeight(v)
      v.maxLines = Integer.MAX_VALUE
      val valueAnimator = ValueAnimator.ofInt(prevHeight, calculateMeasuredHeight(v))
      valueAnimator.addUpdateListener { animation ->
        val layoutParams = v.layoutParams
        layoutParams.height = animation.animatedValue as Int
        v.layoutParams = layoutParams
      }
      valueAnimator.duration = 200
      valueAnimator.interpolator = OvershootInterpolator()
      valueAnimator.start()
    }
  }
}
