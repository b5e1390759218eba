/*
 * Pager adapter that builds one StartSlideFragment per SlideTitles entry, passing that entry's
 * title and subtitle IDs.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public final class SlidesPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Kept by reference, so getCount follows later changes to the list. The pager still has to be
     * notified of those changes separately.
     */
    private final List<SlideTitles> slides;

    public SlidesPagerAdapter(FragmentManager fragmentManager, List<SlideTitles> slides) {
        super(fragmentManager);
        this.slides = slides;
    }

    @Override
    public final Fragment getItem(int i) {
        SlideTitles slideTitles = this.slides.get(i);
        return StartSlideFragment.newInstance(slideTitles.titleId, slideTitles.subtitleId);
    }

    @Override
    public final int getCount() {
        return this.slides.size();
    }
}
