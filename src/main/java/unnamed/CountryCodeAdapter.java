/*
 * Adapts a list of CountryCodeModel items for a list with span sizes and section headers: rows are
 * drawn through the binder set given to the constructor, and the methods here answer layout
 * questions for each position. Preferred countries get the preferred span size and header id -1,
 * so they form one group. Other countries are grouped by the uppercased first letter of their
 * country name, which is also the header text. Resources and the inflater come from the
 * constructor's context once and are reused for dimension lookups and header inflation.
 */
package unnamed;

import com.pedrogomez.renderers.ListAdapteeCollection;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;

public final class CountryCodeAdapter extends ParentAwareRendererAdapter<CountryCodeModel, CountryCodePickerViewModel> implements ItemCountProvider, ItemLayoutResolver, SectionInfoProvider {

  private final Resources resources;
  private final LayoutInflater layoutInflater;

  public CountryCodeAdapter(Context context, CountryCodeBinderSet binderSet) {
    super(binderSet, new ListAdapteeCollection<>());
    resources = context.getResources();
    layoutInflater = LayoutInflater.from(context);
  }

  @Override
  public final int getSpanSize(int position) {
    // Dimensions are read as floats, and the int cast truncates them.
    if (getItem(position).isPreferred()) {
      return (int) resources.getDimension(R.dimen.sign_up_country_picker_spansize_preferred);
    }
    return (int) resources.getDimension(R.dimen.sign_up_country_picker_spansize_normal);
  }

  @Override
  public final int getEndSpanSize(int position) {
    // Preferred rows use the preferred dimension at the end too; other rows read a layout
    // dimension here rather than the span dimension used in getSpanSize.
    if (getItem(position).isPreferred()) {
      return (int) resources.getDimension(R.dimen.sign_up_country_picker_spansize_preferred);
    }
    return (int) resources.getDimension(R.dimen.sign_up_country_picker_layout_normal);
  }

  @Override
  public final CharSequence getSectionTitle(int position) {
    // Needs a non-empty country name, since substring(0, 1) takes its first character; for
    // example, "norway" gives "N".
    return getItem(position).country.substring(0, 1).toUpperCase();
  }

  @Override
  public final long getHeaderId(int position) {
    if (getItem(position).isPreferred()) {
      return -1;
    }
    CharSequence title = getSectionTitle(position);
    // The char widens to its numeric code, so every country titled "B" shares header id 66 and
    // sits under one header.
    return title.charAt(0);
  }

  @Override
  public final boolean isSectionHeader(int position) {
    // Every position reports as a header; grouping comes from getHeaderId.
    return true;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    View view = layoutInflater.inflate(
        R.layout.control_country_code_section_header, parent, false);
    return new RecyclerView.ViewHolder(view) {
    };
  }

  @Override
  public final void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    TextView textView = (TextView) holder.itemView;
    textView.setText(getSectionTitle(position));
  }

  @Override
  public final boolean isFullSpan(int position) {
    return true;
  }

}
