package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Fades the first-run slides in and out as they scroll. */
public final class SlidePageTransformer implements ViewPager.PageTransformer {
  @Override
  public void transformPage(View page, float position) {
    page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
  }
}
