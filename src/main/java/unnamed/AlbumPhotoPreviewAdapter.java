/*
 * Feeds a sticky-header list with rows of album moments that MomentAlbumContainer keeps both as
 * rows and as months. getView handles rows of 1, 2 or 4 moments, inflating a matching holder and
 * binding the row to it. Each row's header id is a month key taken from the row's first moment.
 * getHeaderView turns that key into a month-and-year label, caching the text per key.
 * notifyDataSetChanged refreshes the container before the list redraws. When month counts were
 * given it patches months and rows in place, otherwise it rebuilds them. Clicks on photo views go
 * to the ShareIdListener as share ids.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrefen.commons.collections.SortedCollection;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.Album;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.ui.component.view.AlbumAutoImageView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public final class AlbumPhotoPreviewAdapter extends BaseAdapter implements View.OnClickListener, StickyListHeadersAdapter {
    /**
     * Month label per month key, filled lazily by getHeaderView and not cleared anywhere in this
     * class, so a label keeps the text it was first built with.
     */
    private final Map<Long, CharSequence> headerTextCache;
    private final ShareIdListener shareListener;
    /**
     * Public flag that this class reads only for logging in getCount.
     */
    public boolean hasMore;
    /**
     * True when month counts were supplied; it selects the in-place refresh in
     * notifyDataSetChanged and is required for the navigation arrow in headers.
     */
    public final boolean showHeaders;
    public final MomentAlbumContainer momentGroups;
    private TimeFormatter dateFormatter;
    /**
     * Asked for a fresh class list on every type query; a row's view type is the index of its
     * class in that list.
     */
    private final AlbumViewTypes viewTypeRegistry;

    public interface ShareIdListener {
        void onShareIdClicked(String str);
    }

    /**
     * Private, so the public constructor picks the collaborators; hasMore starts false and header
     * mode follows whether the container has month counts.
     */
    @SuppressLint({"UseSparseArrays"})
    private AlbumPhotoPreviewAdapter(ShareIdListener shareListener, MomentAlbumContainer momentGroups, AlbumViewTypes viewTypeRegs, TimeFormatter dateFormatter) {
        this.hasMore = false;
        this.momentGroups = momentGroups;
        this.shareListener = shareListener;
        this.viewTypeRegistry = viewTypeRegs;
        this.dateFormatter = dateFormatter;
        this.showHeaders = momentGroups.monthCounts != null;
        this.headerTextCache = new HashMap<>();
    }

    /**
     * Wraps the raw moments and month counts in a new MomentAlbumContainer and uses the shared
     * TimeFormatter instance.
     */
    public AlbumPhotoPreviewAdapter(ShareIdListener shareListener, List<Moment> momentList, List<Album.CountsByMonth> countsByMonthList) {
        this(shareListener, new MomentAlbumContainer(momentList, countsByMonthList), new AlbumViewTypes(), TimeFormatter.getInstance());
    }

    @Override
    public final int getCount() {
        Logger.i("AlbumPhotoPreviewAdapter", "getCount:" + this.momentGroups.getRowCount() + " hasMore " + this.hasMore);
        // One list entry per row, not per moment.
        return this.momentGroups.getRowCount();
    }

    private Moment[] getMomentsAt(int position) {
        return this.momentGroups.getRow(position);
    }

    @Override
    public final Moment[] getItem(int position) {
        return getMomentsAt(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MomentViewHolder holder;
        Context context = parent.getContext();
        Moment[] moments = getMomentsAt(position);
        // A recycled view already carries its holder as tag, and reusing it assumes the view was
        // built for a row of the same size; a new view gets the layout and holder class for 1, 2
        // or 4 moments.
        if(convertView != null) {
            holder = (MomentViewHolder)convertView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            holder = null;
            switch(moments.length) {
                case 1:
                    convertView = inflater.inflate(2131492935, null);
                    holder = new OnePhotoMomentViewHolder(convertView);
                    break;
                case 2:
                    convertView = inflater.inflate(2131492932, null);
                    holder = new TwoPhotoMomentViewHolder(convertView);
                    break;
                case 4:
                    convertView = inflater.inflate(2131492934, null);
                    holder = new FourPhotoMomentViewHolder(convertView);
                    break;
            }
            convertView.setTag(holder);
        }
        // Binding hands the holder this adapter, which is also a View.OnClickListener.
        if(holder != null) {
            holder.bindMoments(moments, this);
        }
        return convertView;
    }

    @Override
    public final int getItemViewType(int position) {
        // Looks up the runtime class of the row array in a newly created registry; the result is
        // that class's index.
        return this.viewTypeRegistry.createViewTypes().indexOfValue(this.momentGroups.getRow(position).getClass());
    }

    @Override
    public final int getViewTypeCount() {
        return this.viewTypeRegistry.createViewTypes().size();
    }

    /**
     * The album timestamp of the row's first moment is multiplied by 1000 because Calendar takes
     * milliseconds; rows in the same month get the same header id, which is how the sticky list
     * groups them under one header.
     */
    @Override
    public final long getHeaderId(int position) {
        MomentAlbumContainer momentGroups = this.momentGroups;
        Calendar date = Calendar.getInstance();
        long row0Time = System.currentTimeMillis();
        // With no rows, the current time is used instead of a row lookup.
        if(!momentGroups.rows.isEmpty()) {
            row0Time = momentGroups.getRow(position)[0].getAlbumTimestamp();
        }
        date.setTimeInMillis(row0Time * 1000);
        return TimeFormatter.getInstance().toMonthKey(date);
    }

    @Override
    public final View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder headerHolder;
        Context context = parent.getContext();
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(2131492933, null);
            headerHolder = new HeaderViewHolder(convertView);
        } else {
            headerHolder = (HeaderViewHolder)convertView.getTag();
        }
        // Navigation needs header mode and at least two months.
        boolean enableNavigation = this.showHeaders && this.momentGroups.months.size() > 1;
        TextView headerTextView = headerHolder.headerText;
        Long monthKey = Long.valueOf(getHeaderId(position));
        // Each month key is formatted once; later calls reuse the cached label.
        if(!this.headerTextCache.containsKey(monthKey)) {
            // Calendar.set counts months from 0, so the month part of the key is taken as a
            // zero-based month; the day is fixed to 1.
            Calendar date = Calendar.getInstance();
            // The month key is encoded as year * 100 + month.
            date.set((int)monthKey.longValue() / 100, (int)monthKey.longValue() % 100, 1);
            TimeFormatter dateFormatter = this.dateFormatter;
            Date time = date.getTime();
            // The "MMMM yyyy" formatter is built once and kept in the shared TimeFormatter's
            // cache; its month names come from a string array resource, loaded into monthSymbols
            // the first time a formatter needs them.
            if(!dateFormatter.formatCache.containsKey("MMMM yyyy")) {
                SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy");
                if(dateFormatter.monthSymbols == null) {
                    dateFormatter.monthSymbols = new DateFormatSymbols();
                    dateFormatter.monthSymbols.setMonths(dateFormatter.appComponent.component.module.context.getResources().getStringArray(2130903042));
                }
                format.setDateFormatSymbols(dateFormatter.monthSymbols);
                dateFormatter.formatCache.put("MMMM yyyy", format);
            }
            String monthText = dateFormatter.formatCache.get("MMMM yyyy").format(time);
            this.headerTextCache.put(monthKey, monthText);
        }
        headerTextView.setText(this.headerTextCache.get(monthKey));
        // 0 and 8 are View.VISIBLE and View.GONE, so the arrow and its background take no space
        // when navigation is off.
        headerHolder.dropdownArrow.setVisibility(enableNavigation ? 0 : 8);
        headerHolder.dropdownSelectorBackground.setVisibility(enableNavigation ? 0 : 8);
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Header mode keeps the container's months and rows and refreshes the moments inside them;
        // otherwise the container is rebuilt.
        if(this.showHeaders) {
            MomentAlbumContainer momentGroups = this.momentGroups;
            // Swap the moments of each month for the matching loaded ones, walking both in order.
            int loadedIndex = 0;
            // Both walks assume months and loaded moments are in the same position order. set()
            // keeps the list size, so the for-each iterator stays valid.
            for(MomentAlbumContainer.Month month : momentGroups.months) {
                for(Moment moment : month.moments) {
                    SortedCollection<String, Moment> monthMoments = month.moments;
                    if(loadedIndex < momentGroups.moments.size()) {
                        if(MomentAlbumContainer.matchesMoment(moment, momentGroups.moments.get(loadedIndex).position)) {
                            monthMoments.set(monthMoments.indexOf(moment), momentGroups.moments.get(loadedIndex));
                            loadedIndex++;
                            continue;
                        }
                        // With no match, the loaded cursor advances only if its position is not
                        // above the current moment's. A loaded moment further ahead waits for a
                        // later entry.
                        if(momentGroups.moments.get(loadedIndex).position <= moment.position) {
                            loadedIndex++;
                        }
                    }
                }
            }
            // Next, every slot of every row is refreshed from the months. Each check asks whether
            // the row has at least 1, 2 or 4 slots. fillRow returns the index to continue
            // from.
            int momentIndex = 0;
            for(Moment[] row : momentGroups.rows) {
                if(row.length - 1 >= 0) {
                    momentIndex = momentGroups.fillRow(row, row[0], momentIndex, 0);
                }
                if(row.length - 2 >= 0) {
                    momentIndex = momentGroups.fillRow(row, row[1], momentIndex, 1);
                }
                if(row.length - 4 >= 0) {
                    int nextIndex = momentGroups.fillRow(row, row[2], momentIndex, 2);
                    momentIndex = momentGroups.fillRow(row, row[3], nextIndex, 3);
                }
            }
        } else {
            this.momentGroups.rebuild();
        }
        // The base call comes last, so observers redraw only after the container has been
        // refreshed.
        super.notifyDataSetChanged();
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is cast to AlbumAutoImageView, so this listener may only be set on such
        // views.
        this.shareListener.onShareIdClicked(((AlbumAutoImageView)view).getShareId());
    }

    /**
     * Gives the index of a month's first moment among all moments, as the sum of moment counts of
     * every month before it; with months of 3 and 5 moments, the third month starts at 8.
     * sectionId is a month key, not an index.
     */
    public final int getSectionStartPosition(int sectionId) {
        MomentAlbumContainer momentGroups = this.momentGroups;
        MomentAlbumContainer.Month month = momentGroups.months.get(Long.valueOf((long)sectionId));
        int monthId = momentGroups.months.indexOf(month);
        int i = 0;
        int sum = 0;
        while(i < monthId) {
            sum += momentGroups.months.get(i).moments.size();
            i += 1;
        }
        return sum;
    }

    /**
     * Sums moment counts over every month; the dropdown uses it for its last and past-the-end
     * positions.
     */
    public final int getTotalMomentCount() {
        MomentAlbumContainer momentGroups = this.momentGroups;
        int totalCount = 0;
        int i = 0;
        while(i < momentGroups.months.size()) {
            totalCount += momentGroups.months.get(i).moments.size();
            i += 1;
        }
        return totalCount;
    }

    /**
     * Rebuilds the container, then notifies; without month counts, notifyDataSetChanged rebuilds a
     * second time.
     */
    public final void reload() {
        this.momentGroups.rebuild();
        notifyDataSetChanged();
    }

    /**
     * Only hands the new moments to the container; nothing is redrawn until notifyDataSetChanged
     * or reload runs.
     */
    public final void setMoments(List<Moment> moments) {
        this.momentGroups.replaceMoments(moments);
    }

    /**
     * Holds a header's views and stores itself as the view's tag, so getHeaderView can take it
     * back from recycled views.
     */
    static final class HeaderViewHolder {
        ImageView dropdownArrow;
        ImageView dropdownSelectorBackground;
        TextView headerText;

        public HeaderViewHolder(View view) {
            dropdownArrow = (ImageView) view.findViewById(R.id.iv_dropdown);
            dropdownSelectorBackground = (ImageView) view.findViewById(R.id.iv_dropdown_selector_background);
            headerText = (TextView) view.findViewById(R.id.tv_header_text);
            view.setTag(this);
        }
    }
}
