package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elrefen.messenger.R;

import java.util.List;

/** One page of the first-run slides: its title, subtitle and footnote. */
public final class NfeSlides extends Fragment {
  private static final String TITLE = "title";
  private static final String SUBTITLE = "subtitle";
  private static final String FOOTNOTE = "footnote";

  public static NfeSlides newInstance(SlideDisplayData slide) {
    Bundle arguments = new Bundle();
    arguments.putString(TITLE, slide.title);
    arguments.putString(SUBTITLE, slide.subtitle);
    arguments.putString(FOOTNOTE, slide.footnote);
    NfeSlides fragment = new NfeSlides();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_nfe_slide, container, false);
    showText(view, R.id.nfe_slide_title, getArguments().getString(TITLE));
    showText(view, R.id.nfe_slide_subtitle, getArguments().getString(SUBTITLE));
    showText(view, R.id.nfe_slide_footnote, getArguments().getString(FOOTNOTE));
    return view;
  }

  private static void showText(View view, int id, String text) {
    TextView textView = view.findViewById(id);
    textView.setText(text);
    textView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
  }

  /** What the component of the screen that shows the slides provides to them: nothing so far. */
  public interface ParentComponent {
  }

  /** The slides as pages of a ViewPager, in the list's order. */
  public static final class Adapter extends FragmentStatePagerAdapter {
    private final List<SlideDisplayData> slides;

    public Adapter(FragmentManager fragmentManager, List<SlideDisplayData> slides) {
      super(fragmentManager);
      this.slides = slides;
    }

    @Override
    public Fragment getItem(int position) {
      return NfeSlides.newInstance(slides.get(position));
    }

    @Override
    public int getCount() {
      return slides.size();
    }
  }
}
