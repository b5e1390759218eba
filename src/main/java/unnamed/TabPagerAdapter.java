/*
 * Pager adapter built from tabs added in order: each addPage appends a fragment factory and a
 * title at the same index, getItem runs the factory when the pager needs a fragment, and
 * instantiateItem records the live fragment for each position.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import com.annimon.stream.Optional;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
  @SuppressLint("UseSparseArrays")
  private final Map<Integer, Reference<Fragment>> weakPages = new HashMap<>();

  private final List<ResultTask<Fragment>> pageFactories = new ArrayList<>();
  private final List<String> pageTitles = new ArrayList<>();

  public TabPagerAdapter(FragmentManager fragmentManager) {
    super(fragmentManager);
  }

  public final void addPage(ResultTask<Fragment> pageFactory, String pageTitle) {
    pageFactories.add(pageFactory);
    pageTitles.add(pageTitle);
  }

  public final Optional<Fragment> getFirstPage() {
    return Optional.ofNullable(weakPages.get(0).get());
  }

  @Override
  public final Fragment getItem(int position) {
    return pageFactories.get(position).execute();
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    Fragment instantiateItem = (Fragment) super.instantiateItem(container, position);
    // Recorded after super.instantiateItem, which may return a restored fragment without calling
    // getItem, so the map tracks whichever instance is actually shown.
    weakPages.put(position, new WeakReference<>(instantiateItem));
    return instantiateItem;
  }

  @Override
  public final int getCount() {
    return pageFactories.size();
  }

  @Override
  public final CharSequence getPageTitle(int i) {
    return pageTitles.get(i);
  }
}
