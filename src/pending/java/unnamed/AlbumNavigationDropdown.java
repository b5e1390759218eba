/*
 * Popup list of album navigation entries whose clicks scroll the album ListView and report the new
 * place. NavigationItemAdapter shows each string and gives it an id that marks it as first, last
 * or a month. The click listener turns that id into a ListView row by summing the rows of months
 * from the AlbumPhotoPreviewAdapter's container. It turns the same id into a moment position from
 * the adapter's moment counts. Both values then go out in an OnAlbumNavigationDropdownSelected
 * event.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.events.OnAlbumNavigationDropdownSelected;

import java.util.List;

public final class AlbumNavigationDropdown extends GenericListPopup<String> {
   private ListView listView;
   /**
    * Source of month data for turning a clicked entry into positions.
    */
   private AlbumPhotoPreviewAdapter albumPhotoAdapter;
   /**
    * Used as a month key by the -2 entry.
    */
   private long selectedAlbumId;
   private JobEventListener eventBus;

   public AlbumNavigationDropdown(Context context, List<String> items, ListView listView, AlbumPhotoPreviewAdapter albumPhotoAdapter, long selectedAlbumId, JobEventListener eventBus) {
      super(context, items);
      this.listView = listView;
      this.albumPhotoAdapter = albumPhotoAdapter;
      this.selectedAlbumId = selectedAlbumId;
      this.eventBus = eventBus;
      // The popup background and the divider are solid colors read from resources.
      Drawable background = new ColorDrawable(context.getResources().getColor(2131100035));
      this.setBackgroundDrawable(background);
   }

   @Override
   public final GenericListPopup<String>.ItemAdapter createAdapter() {
      return new AlbumNavigationDropdown.NavigationItemAdapter();
   }

   @Override
   public final Drawable createDivider(Context context) {
      return new ColorDrawable(context.getResources().getColor(2131099806));
   }

   @Override
   public final AdapterView.OnItemClickListener createItemClickListener() {
      return new AdapterView.OnItemClickListener() {
         @Override
         public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The popup is dismissed before the list is moved.
            AlbumNavigationDropdown.this.dismiss();
            AlbumNavigationDropdown.this.listView.setSelected(true);
            int itemId = (int)id;
            int selection = 0;
            int momentPosition;
            switch(itemId) {
            // -3, the single-entry case, goes to the top with row and moment 0.
            case -3:
               momentPosition = 0;
               break;
            // -2 treats selectedAlbumId as a month key and targets the row after that month: the
            // rows of every month up to and including it are summed, then 1 is added. Months of 2
            // and 3 rows, with the second selected, give row 6.
            case -2: {
               AlbumPhotoPreviewAdapter adapter = AlbumNavigationDropdown.this.albumPhotoAdapter;
               int sectionId = (int)AlbumNavigationDropdown.this.selectedAlbumId;
               MomentAlbumContainer momentGroups = adapter.momentGroups;
               MomentAlbumContainer.Month month = momentGroups.months.get(Long.valueOf(sectionId));
               int monthsToSkip = momentGroups.months.indexOf(month) + 1;
               int rowCount = 0;
               for(int i = 0; i < monthsToSkip; ++i) {
                  rowCount += MomentAlbumContainer.Month.rowCountOf(momentGroups.months.get(i));
               }
               selection = rowCount + 1;
               // Past the end, the list's last row and the last moment are used instead.
               if(selection >= AlbumNavigationDropdown.this.listView.getCount()) {
                  selection = AlbumNavigationDropdown.this.listView.getCount() - 1;
                  momentPosition = AlbumNavigationDropdown.this.albumPhotoAdapter.getTotalMomentCount() - 1;
                  break;
               }
               momentPosition = AlbumNavigationDropdown.this.albumPhotoAdapter.getSectionStartPosition((int)AlbumNavigationDropdown.this.selectedAlbumId);
               break;
            }
            case -1:
               // -1 targets the second-to-last list row and the moment position one past the last
               // moment.
               selection = AlbumNavigationDropdown.this.listView.getCount() - 2;
               momentPosition = AlbumNavigationDropdown.this.albumPhotoAdapter.getTotalMomentCount();
               break;
            default: {
               // Other ids are month keys; the month is found by the key's string form in
               // monthsByKey, and the rows of earlier months are summed, plus 1. With earlier
               // months of 2 and 3 rows, the selection is 6.
               MomentAlbumContainer momentGroups = AlbumNavigationDropdown.this.albumPhotoAdapter.momentGroups;
               MomentAlbumContainer.Month month = momentGroups.monthsByKey.get(Integer.toString(itemId));
               int monthIndex = momentGroups.months.indexOf(month);
               int rowCount = 0;
               for(int i = 0; i < monthIndex; ++i) {
                  rowCount += MomentAlbumContainer.Month.rowCountOf(momentGroups.months.get(i));
               }
               selection = rowCount + 1;
               // Same clamp to the last row and last moment as in the -2 case.
               if(selection >= AlbumNavigationDropdown.this.listView.getCount()) {
                  selection = AlbumNavigationDropdown.this.listView.getCount() - 1;
                  momentPosition = AlbumNavigationDropdown.this.albumPhotoAdapter.getTotalMomentCount() - 1;
                  break;
               }
               // The moment position is the start of that month, looked up by its monthId.
               momentPosition = AlbumNavigationDropdown.this.albumPhotoAdapter.getSectionStartPosition((int)AlbumNavigationDropdown.this.albumPhotoAdapter.momentGroups.monthsByKey.get(Integer.toString(itemId)).monthId.longValue());
               break;
            }
            }

            AlbumNavigationDropdown.this.listView.setSelection(selection);
            // Reports the chosen row and moment position through the event listener.
            AlbumNavigationDropdown.this.eventBus.onItemDeselected(new OnAlbumNavigationDropdownSelected(selection, momentPosition));
         }
      };
   }

   @Override
   public final int getPopupWidth() {
      return 2131165265;
   }

   final class NavigationItemAdapter extends GenericListPopup<String>.ItemAdapter {
      NavigationItemAdapter() {
         super();
      }

      @Override
      public final View getView(int position, View convertView, ViewGroup parent) {
         View itemView;
         // New rows are inflated without attaching to the parent; recycled rows are reused as they
         // are.
         if(convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            itemView = inflater.inflate(2131493156, parent, false);
         } else {
            itemView = convertView;
         }

         TextView headerText = (TextView)itemView.findViewById(R.id.tv_header_text);
         // Any compound drawables on the text view are cleared, so each entry shows text only.
         headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
         headerText.setText((CharSequence)AlbumNavigationDropdown.this.items.get(position));
         return itemView;
      }

      // First entry: -2 when more entries follow, else -3; last entry: -1; others carry the month key.
      @Override
      public final long getItemId(int position) {
         long itemId = -3L;
         if(position == 0) {
            int count = this.getCount();
            if(count > 1) {
               itemId = -2L;
            }
         } else if(position != this.getCount() - 1) {
            String monthKey = (String)this.getItem(position);
            // Middle entries must hold strings that parse as longs, or Long.valueOf throws
            // NumberFormatException.
            itemId = Long.valueOf(monthKey).longValue();
         } else {
            itemId = -1L;
         }

         return itemId;
      }
   }
}
