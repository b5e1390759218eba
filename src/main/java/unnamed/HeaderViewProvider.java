package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives the laid-out header view for the group of an adapter position.
 */
public interface HeaderViewProvider {
    View getHeaderView(RecyclerView parent, int position);
}
