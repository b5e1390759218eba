// Missing piece of hood (at.favre.lib.hood, the debug-page library, a copy partly in the tree with some
// types renamed into `unnamed`; not served by any registry), written from its callers: a plain stand-in
// that makes the pages and their entries; each entry draws itself as plain rows of text, switches and
// spinners.
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import at.favre.lib.hood.interfaces.Pages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Makes debug pages and the entries put on them. */
public final class ItemFactory {

    public Pages createPages(PageData config) {
        return new PageList(config);
    }

    /** A button: its label, tapping it runs the action. */
    public ListItem<?> create(ClickItem item) {
        return new Entry<>(item.title, new Binder<String>() {
            @Override
            public View createView(ViewGroup root, LayoutInflater inflater) {
                return new TextView(root.getContext());
            }

            @Override
            public void bind(String title, View view) {
                ((TextView) view).setText(title);
                view.setOnClickListener(v -> item.action.onClick(v, null));
            }
        });
    }

    /** A property read anew on each draw; a tap runs the action. */
    public ListItem<?> create(String title, ResultTask<String> value, ClickItem.OnClick action, boolean multiLine) {
        return property(title, value, action, multiLine);
    }

    public ListItem<?> create(String title, String value, ClickItem.OnClick action, boolean multiLine) {
        return property(title, () -> value, action, multiLine);
    }

    /** A plain property row. */
    public ListItem<?> create(CharSequence title, String value) {
        return property(title.toString(), () -> value, null, true);
    }

    /** A switch: shows the provider's value and hands it each change. */
    public ListItem<?> create(ValueItem item) {
        return new Entry<>(item, new Binder<ValueItem>() {
            @Override
            public View createView(ViewGroup root, LayoutInflater inflater) {
                return new Switch(root.getContext());
            }

            @Override
            public void bind(ValueItem value, View view) {
                Switch toggle = (Switch) view;
                toggle.setOnCheckedChangeListener(null);
                toggle.setText(value.title);
                Boolean checked = value.provider.getValue();
                toggle.setChecked(checked != null && checked);
                toggle.setOnCheckedChangeListener((button, isChecked) -> value.provider.setValue(isChecked));
            }
        });
    }

    /** A spinner: its label and choices, the callbacks' value chosen; a new choice goes to the callbacks. */
    public ListItem<?> create(TweakSpinner item) {
        return new Entry<>(item, new Binder<TweakSpinner>() {
            @Override
            public View createView(ViewGroup root, LayoutInflater inflater) {
                LinearLayout row = new LinearLayout(root.getContext());
                row.addView(new TextView(root.getContext()));
                row.addView(new Spinner(root.getContext(), Spinner.MODE_DROPDOWN));
                return row;
            }

            @Override
            public void bind(TweakSpinner value, View view) {
                LinearLayout row = (LinearLayout) view;
                ((TextView) row.getChildAt(0)).setText(value.title);
                Spinner spinner = (Spinner) row.getChildAt(1);
                List<Object> options = new ArrayList<>((Collection<?>) value.callbacks.getOptions());
                spinner.setOnItemSelectedListener(null);
                spinner.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_item, options));
                Object current = value.callbacks.getValue();
                for (int i = 0; i < options.size(); i++) {
                    if (options.get(i).toString().equals(String.valueOf(current))) {
                        spinner.setSelection(i, false);
                    }
                }
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        value.callbacks.onChange(options.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        });
    }

    /** A section header. */
    public ListItem<?> createHeader(String title) {
        return text(title, Typeface.BOLD);
    }

    /** A line of text under the entries before it. */
    public ListItem<?> createTitle(String title) {
        return text(title, Typeface.ITALIC);
    }

    private static ListItem<?> text(String title, int style) {
        return new Entry<>(title, new Binder<String>() {
            @Override
            public View createView(ViewGroup root, LayoutInflater inflater) {
                return new TextView(root.getContext());
            }

            @Override
            public void bind(String value, View view) {
                ((TextView) view).setText(value);
                ((TextView) view).setTypeface(null, style);
            }
        });
    }

    private static ListItem<?> property(String title, ResultTask<String> value, ClickItem.OnClick action,
            boolean multiLine) {
        return new Entry<>(title, new Binder<String>() {
            @Override
            public View createView(ViewGroup root, LayoutInflater inflater) {
                LinearLayout row = new LinearLayout(root.getContext());
                row.addView(new TextView(root.getContext()));
                TextView valueView = new TextView(root.getContext());
                valueView.setSingleLine(!multiLine);
                valueView.setPadding(16, 0, 0, 0);
                row.addView(valueView);
                return row;
            }

            @Override
            public void bind(String key, View view) {
                LinearLayout row = (LinearLayout) view;
                ((TextView) row.getChildAt(0)).setText(key);
                ((TextView) row.getChildAt(1)).setText(String.valueOf(value.execute()));
                view.setOnClickListener(action == null ? null : v -> action.onClick(v, null));
            }
        });
    }

    private abstract static class Binder<V> implements ViewBinder<V> {
        @Override
        public int getFlags() {
            return 0;
        }

        @Override
        public void onViewStateChanged(View view, int opcode, boolean visible) {
        }
    }

    private static final class Entry<V> implements ListItem<V> {
        private final V value;
        private final ViewBinder<V> binder;

        Entry(V value, ViewBinder<V> binder) {
            this.value = value;
            this.binder = binder;
        }

        @Override
        public ViewBinder<V> getViewBinder() {
            return binder;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int getFlags() {
            return 0;
        }

        @Override
        public void onSelected() {
        }

        @Override
        public String getDescription() {
            return String.valueOf(value);
        }

        @Override
        public void refresh() {
        }
    }

    /** The pages of one debug view, the first one added first. */
    private static final class PageList implements Pages {
        private final List<Page> pages = new ArrayList<>();
        private final PageData config;
        private int current;

        PageList(PageData config) {
            this.config = config;
        }

        @Override
        public Page addNewPage() {
            EntryPage page = new EntryPage();
            pages.add(page);
            return page;
        }

        @Override
        public Page getPage(int index) {
            return pages.get(index);
        }

        @Override
        public FirstPage getFirstPage() {
            return (FirstPage) pages.get(0);
        }

        @Override
        public Page getCurrentPage() {
            return pages.get(current);
        }

        @Override
        public Page getLastPage() {
            return pages.get(pages.size() - 1);
        }

        @Override
        public List<Page> getPages() {
            return pages;
        }

        @Override
        public void clearPages() {
            pages.clear();
        }

        @Override
        public void log(String s) {
            android.util.Log.println(config.logLevel, config.logTag, s);
        }

        @Override
        public int size() {
            return pages.size();
        }
    }

    private static final class EntryPage implements FirstPage {
        private final List<ListItem<?>> items = new ArrayList<>();

        @Override
        public void addItem(ListItem<?> item) {
            items.add(item);
        }

        @Override
        public void clear() {
            items.clear();
        }

        @Override
        public List<ListItem<?>> getItems() {
            return items;
        }
    }
}
