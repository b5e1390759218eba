package unnamed;

import java.util.List;
import java.util.Set;

/** The session's MVNO settings: the texts and links of its dashboard, its entries and web navigation modes. */
public final class MvnoConfig {
    public String title;
    public String subtitle;
    public String imageUrl;
    public String caption;
    public String linkUrl;
    public String label;
    public Set<String> tags;
    public long timeoutMillis;
    public boolean enabled;
    public boolean muted;
    public boolean pinned;
    public String footer;
    public boolean archived;
    public List<DashboardEntry> entries;
    public List<String> excludes;
    public boolean flagged;
    public NavigationModesConfig webNavigationModes;
}
