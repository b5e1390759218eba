package unnamed;


import com.elrefen.messenger.ui.fragment.WebNavigationFragment;

@Metadata(
        mv = {1, 1, 13},
        d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0007J\b\u0010\u0007\u001a\u00020\bH\u0007J\b\u0010\t\u001a\u00020\nH\u0007R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b",
        d2 = {"Lcom/elrefen/messenger/ui/fragment/ioc/WebNavigationFragmentModule;", "", "fragment", "Lcom/elrefen/messenger/ui/fragment/WebNavigationFragment;", "(Lcom/elrefen/messenger/ui/fragment/WebNavigationFragment;)V", "provideFragment", "Landroidx/fragment/app/Fragment;", "provideWebBrowser", "Lcom/elrefen/web/WebBrowser;", "provideWebNavigationView", "Lcom/elrefen/web/WebNavigationView;", "app_exampleRelease"}
)
public final class WebNavigationFragmentModule {
    final WebNavigationFragment fragment;

    public WebNavigationFragmentModule(WebNavigationFragment fragment) {
        this.fragment = fragment;
    }
}
