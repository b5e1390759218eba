/*
 * ViewPager adapter that shows one page per VoiceCallFilterOption. Each page inflates an item
 * layout and fills its icon either with a placeholder drawable or with the filter's image, loaded
 * at the placeholder's size. Page titles come from the filter names, and indexOfFilterId finds the
 * page for a given filter id.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.elrefen.messenger.R;

import java.util.List;

public final class VoiceFilterPagerAdapter extends PagerAdapter {

    /**
     * Stored as passed, not copied, so page count and titles follow whatever that list holds when
     * they are asked for.
     */
    public final List<VoiceCallFilterOption> filters;
    private final Context context;
    private final ImageLoader imageLoader;

    public VoiceFilterPagerAdapter(List<VoiceCallFilterOption> filters, Context context, ImageLoader imageLoader) {
        this.context = context;
        this.filters = filters;
        this.imageLoader = imageLoader;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        VoiceCallFilterOption voiceFilter = filters.get(position);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(2131493325, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.filter_icon);

        // The placeholder is loaded even when a remote image is used, because its minimum width
        // and height set the resize target for the loaded image.
        Drawable placeholder = context.getResources().getDrawable(2131231383);
        int width = placeholder.getMinimumWidth();
        int height = placeholder.getMinimumHeight();
        // An empty url, as on the built-in no-filter entry with id 0, skips the loader and shows
        // the placeholder directly.
        if (voiceFilter.imageUrl.isEmpty()) {
            imageView.setImageDrawable(placeholder);
        } else {
            imageLoader
                    .loadWith(context, Uri.parse(voiceFilter.imageUrl))
                    .resize(width, height)
                    .centerCrop()
                    .into(imageView);
        }

        // The view is added to the container and also returned as the page key, which
        // isViewFromObject then compares by equals.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return filters.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return filters.get(position).name;
    }

    @Override
    public int getItemPosition(Object object) {
        return filters.indexOf(object);
    }

    /**
     * Scans the filters in list order, so if two filters share an id, the first one wins.
     */
    public int indexOfFilterId(int filterId) {

        for (VoiceCallFilterOption filter : filters) {
            if (filter.id == filterId) {
                return getItemPosition(filter);
            }
        }
        // Falls back to position 0, the first page, when no filter has the given id.
        return 0;
    }
}
