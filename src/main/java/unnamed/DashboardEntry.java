package unnamed;

/** One dashboard entry of the MVNO config: its link, title, icon and caption (any may be missing). */
public final class DashboardEntry {
    public String url;
    public String title;
    public String icon;
    public String caption;
}
