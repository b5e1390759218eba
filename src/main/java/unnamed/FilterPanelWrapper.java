/*
 * Holds a VoiceFilterList and registers a FilterPanelCallback, which is just a
 * VoiceFilterList.Listener, on it through setCallback.
 */
package unnamed;

public final class FilterPanelWrapper {
   public final VoiceFilterList filterList;

   public FilterPanelWrapper(VoiceFilterList filterList) {
      this.filterList = filterList;
   }

   public final void setCallback(FilterPanelCallback callback) {
      this.filterList.addListener(callback);
   }

   public interface FilterPanelCallback extends VoiceFilterList.Listener {
   }
}
