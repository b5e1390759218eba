/*
 * Shows one slide. newInstance stores the title and subtitle resource IDs in the argument bundle,
 * and onCreate reads them back. onViewCreated formats both strings and hides the subtitle when its
 * text comes out empty.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.R;

public final class StartSlideFragment extends Fragment {
    private static final String SUBTITLE_ID = "subtitle_id";
    private static final String TITLE_ID = "title_id";
    private int titleId;
    private int subtitleId;

    /**
     * The IDs travel in the arguments bundle rather than in constructor fields, so they survive
     * when the system recreates the fragment.
     */
    public static StartSlideFragment newInstance(int titleId, int subtitleId) {
        StartSlideFragment startSlideFragment = new StartSlideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TITLE_ID, titleId);
        bundle.putInt(SUBTITLE_ID, subtitleId);
        startSlideFragment.setArguments(bundle);
        return startSlideFragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments() is null unless the fragment was built through newInstance, and in that
        // case these reads throw.
        this.titleId = getArguments().getInt(TITLE_ID);
        this.subtitleId = getArguments().getInt(SUBTITLE_ID);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131493275, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        TextView textView = (TextView) view.findViewById(R.id.tv_start_screen_slide_title);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_start_screen_slide_subtitle);
        // The title and subtitle both use the same resource string as their format argument.
        textView.setText(getString(this.titleId, getString(2131821453)));
        String string = getString(this.subtitleId, getString(2131821453));
        if (StringUtils2.isEmpty(string)) {
            // 8 is View.GONE, so an empty subtitle takes no space. The 0 below is View.VISIBLE,
            // which shows it again.
            textView2.setVisibility(8);
            return;
        }
        textView2.setVisibility(0);
        textView2.setText(string);
    }
}
