/*
 * Runs a page-side notifyTabClicked hook in the WebBrowser when the screen is both resumed and
 * shown: onResume and onShow set their flag and try to notify, while onPause and onHide only clear
 * theirs.
 */
package unnamed;

public final class TabClickNotifier {
  private final WebBrowser bridge;

  private boolean resumed;

  private boolean isVisible;

  public TabClickNotifier(WebBrowser bridge) {
    this.bridge = bridge;
  }

  public final void onResume() {
    this.resumed = true;
    this.notifyTabClicked();
  }

  public final void onPause() {
    this.resumed = false;
  }

  public final void onShow() {
    this.isVisible = true;
    this.notifyTabClicked();
  }

  public final void onHide() {
    this.isVisible = false;
  }

  private void notifyTabClicked() {
    if (this.resumed && this.isVisible) {
      // The script first checks that the bridge object and its function exist, so a page without
      // them does nothing.
      this.bridge.evaluateJavascript(
          "if(window.__elrefen_webview_bridge && window.__elrefen_webview_bridge.notifyTabClicked)" +
              "window.__elrefen_webview_bridge.notifyTabClicked()");
    }
  }

}
