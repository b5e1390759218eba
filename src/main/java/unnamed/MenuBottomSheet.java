/*
 * Shows a bottom-sheet dialog that lists menu options in a RecyclerView, taking each option's icon
 * and label from resource ids in a BottomSheetBuilder.SheetItem. The constructor inflates the
 * layout, makes swiping the sheet away dismiss the dialog and wires up the adapter; setOptions
 * then feeds items in. Tapping a row runs that item's listener and then closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public final class MenuBottomSheet extends BottomSheetDialog {

    private OptionsAdapter optionsAdapter;
    private RecyclerView optionsList;

    MenuBottomSheet(Context context) {
        super(context, R.style.BottomSheetDialogTheme);

        final View view = View.inflate(getContext(), R.layout.view_bottomsheet_menu_container, null);
        setContentView(view);

        // This is read only after setContentView, because BottomSheetDialog wraps the content in
        // its sheet container and that parent's CoordinatorLayout params hold the behavior; the
        // casts assume this layout.
        final CoordinatorLayout.Behavior<? extends View> behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent())
                .getLayoutParams())
                .getBehavior();

        // Dismiss the dialog once the sheet has been swiped away.
        if (behavior instanceof BottomSheetBehavior<?>) {
            ((BottomSheetBehavior<?>) behavior).setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                }
            });
        }

        optionsAdapter = new OptionsAdapter();
        optionsList = (RecyclerView) findViewById(R.id.options);
        optionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        optionsList.setAdapter(optionsAdapter);
    }

    /**
     * Appends rather than replaces, so calling this twice shows both lists; it returns the dialog
     * for chaining.
     */
    public MenuBottomSheet setOptions(List<BottomSheetBuilder.SheetItem> items) {
        optionsAdapter.addItems(items);
        optionsAdapter.notifyDataSetChanged();
        return this;
    }

    final class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {
        /**
         * Starts empty and only grows through addItems; adapter positions index straight into it.
         */
        private List<BottomSheetBuilder.SheetItem> items = new ArrayList<>();

        public void addItems(List<BottomSheetBuilder.SheetItem> items) {
            this.items.addAll(items);
        }

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to the list itself.
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_bottomsheet_menu_item, parent, false);

            return new OptionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(OptionViewHolder holder, int position) {
            final BottomSheetBuilder.SheetItem itemView = items.get(position);

            holder.icon.setImageResource(itemView.iconResId);
            holder.label.setText(itemView.textResId);
            // The click handler captures the item at this position, so each row triggers its own
            // listener.
            holder.itemView.setOnClickListener(view -> onOptionClicked(itemView, view));
        }

        /**
         * The listener runs before dismissal, so it executes while the dialog is still showing.
         */
        private void onOptionClicked(BottomSheetBuilder.SheetItem item, View view) {
            item.listener.onClick();
            MenuBottomSheet.this.dismiss();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the icon and label once per row, so binding avoids repeated findViewById calls.
         */
        public final class OptionViewHolder extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView label;

            public OptionViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.icon);
                label = itemView.findViewById(R.id.label);
            }
        }
    }
}
