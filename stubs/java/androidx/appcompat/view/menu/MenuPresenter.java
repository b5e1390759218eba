// Stand-in for androidx.appcompat:appcompat's MenuPresenter (AAR only): only its Callback is called.
package androidx.appcompat.view.menu;

public interface MenuPresenter {
    interface Callback {
        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(MenuBuilder subMenu);
    }
}
