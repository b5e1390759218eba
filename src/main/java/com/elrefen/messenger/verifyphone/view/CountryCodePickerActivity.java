/*
 * A screen for picking a country dialing code. The country list passed in the launching intent is
 * stored in the view model and bound to the layout, and its filtered form is shown in a
 * RecyclerView with sticky headers, dividers and a fast scroller. Typing in the toolbar search
 * view writes the view model's searchQuery. Each change to filteredCountries refills the adapter.
 * A change to selectedCountryCode returns it to the caller under "selected_country_code" with
 * RESULT_OK and closes the screen. onCreate uses the public viewModel and adapter fields without
 * null checks, so they must be set before it runs.
 */
package com.elrefen.messenger.verifyphone.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrefen.messenger.R;

import androidx.appcompat.app.ActionBar;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.ComponentInstaller;
import unnamed.CountryCodeAdapter;
import unnamed.CountryCodeBundles;
import unnamed.CountryCodeDividerDecoration;
import unnamed.CountryCodePickerViewModel;
import unnamed.FastScrollerBaseBinding;
import unnamed.InjectedActivity;
import unnamed.PropertyChangedCallback;
import unnamed.SearchBinderFactory;
import unnamed.SearchViewListener;
import unnamed.StickyHeaderItemDecoration;
import unnamed.ViewPostDebouncer;

public class CountryCodePickerActivity extends InjectedActivity {

  public CountryCodeAdapter adapter;
  public CountryCodePickerViewModel viewModel;
  public SearchBinderFactory searchBinder;
  public CountryCodeBundles argsParser;

  private FastScrollerBaseBinding binding;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Intent intent = this.getIntent();
    // The countries are stored before the layout is bound to the model.
    viewModel.countries.set(
        CountryCodeBundles.fromBundle(intent.getExtras()));

    binding = DataBindingUtil.setContentView(this, 2131492906);
    binding.setModel(viewModel);
    binding.actionBar.setViewModel(viewModel.view);
    this.setSupportActionBar(binding.actionBar.toolbar);


    // The up arrow is turned on only if a support action bar exists. Pressing it is routed to back
    // in onOptionsItemSelected.
    ActionBar ab = getDelegate().getSupportActionBar();
    if (ab != null) {
      ab.setDisplayHomeAsUpEnabled(true);
    }

    // The adapter gets its parent view model before it is attached to the list.
    adapter.parentViewModel = viewModel;
    binding.list.setAdapter(adapter);
    binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // Both decorations read the same adapter that feeds the list.
    binding.list.addItemDecoration(new StickyHeaderItemDecoration(adapter));
    binding.list.addItemDecoration(
        new CountryCodeDividerDecoration(this, adapter, (byte) 0));

    binding.fastScroller.setRecyclerView(binding.list);

    // Any change of the selected code ends the picker and hands the code back in the result
    // intent.
    this.viewModel.selectedCountryCode.addOnPropertyChangedCallback(new PropertyChangedCallback(() -> {
      Intent result = new Intent();
      result.putExtra("selected_country_code", this.viewModel.selectedCountryCode.get());
      this.setResult(RESULT_OK, result);
      this.finish();
    }));

    // On each filter change the adapter is emptied, refilled and fully redrawn.
    this.viewModel.filteredCountries.addOnPropertyChangedCallback(new PropertyChangedCallback(() -> {
      adapter.clear();
      adapter.addAll(this.viewModel.filteredCountries.get());
      adapter.notifyDataSetChanged();
    }));

    // This fills the list once with the current filtered countries. The callback above handles
    // later changes.
    adapter.clear();
    adapter.addAll(this.viewModel.filteredCountries.get());
    adapter.notifyDataSetChanged();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(2131558407, menu);

    MenuItem item = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView)item.getActionView();
    // The binder wires the menu item and its SearchView to a debouncer and to the listener that
    // updates searchQuery.
    searchBinder
        .createBinder(item, searchView, new ViewPostDebouncer(), new CountryCodeSearchListener())
        .bind();

    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Home/up behaves exactly like the back button.
    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public final ComponentInstaller<CountryCodePickerActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.countryCodePickerBuilder(new ActivityModule(this));
  }

  public interface CountryCodePickerComponent
      extends ComponentInstaller<CountryCodePickerActivity> {

  }

  /**
   * Turns search view events into searchQuery values. Expanding the search view changes nothing.
   */
  final class CountryCodeSearchListener implements SearchViewListener {
    @Override public void onSearchTermChanged(String term) {
      viewModel.searchQuery.set(term);
    }

    @Override public void onSearchCollapsed() {
      // Collapsing resets the query to empty text.
      viewModel.searchQuery.set("");
    }

    @Override public void onSearchExpanded() {
    }
  }
}
