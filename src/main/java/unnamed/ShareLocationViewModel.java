package unnamed;


import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

@Metadata(mv = {1, 1, 13},
   d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B7\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u00a2\u0006\u0002\u0010\u000eJ\b\u0010\u0002\u001a\u00020\u001dH\u0002J\u0006\u0010\u001e\u001a\u00020\u001dJ\u0006\u0010\u001f\u001a\u00020\u001dJ\u0006\u0010 \u001a\u00020\u001dJ\u0006\u0010!\u001a\u00020\u001dJ\b\u0010\u0019\u001a\u00020\u001dH\u0002J\u0010\u0010\"\u001a\u00020\u001d2\u0006\u0010#\u001a\u00020\u0011H\u0002R\u0019\u0010\u000f\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00110\u0010\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u0017\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00150\u0010\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0013R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0018X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0019\u001a\u00020\u001a\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u001cR\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006$",
   d2 = {"Lcom/elrefen/messenger/shareinchat/location/ui/viewmodel/ShareLocationViewModel;", "", "getDeviceLocation", "Lcom/elrefen/messenger/shareinchat/location/usecase/GetDeviceLocation;", "resourceProvider", "Lcom/elrefen/core/util/ResourceProvider;", "returnDeviceLocationAction", "Lcom/elrefen/messenger/shareinchat/location/action/ReturnDeviceLocationAction;", "startListeningLocation", "Lcom/elrefen/messenger/shareinchat/location/usecase/StartListeningLocation;", "stopListeningLocation", "Lcom/elrefen/messenger/shareinchat/location/usecase/StopListeningLocation;", "shareLocationAnalyticsTracker", "Lcom/elrefen/statistics/analytics/ShareLocationAnalyticsTracker;", "(Lcom/elrefen/messenger/shareinchat/location/usecase/GetDeviceLocation;Lcom/elrefen/core/util/ResourceProvider;Lcom/elrefen/messenger/shareinchat/location/action/ReturnDeviceLocationAction;Lcom/elrefen/messenger/shareinchat/location/usecase/StartListeningLocation;Lcom/elrefen/messenger/shareinchat/location/usecase/StopListeningLocation;Lcom/elrefen/statistics/analytics/ShareLocationAnalyticsTracker;)V", "currentLocation", "Landroidx/databinding/ObservableField;", "Lcom/elrefen/messenger/shareinchat/location/domain/Location;", "getCurrentLocation", "()Landroidx/databinding/ObservableField;", "currentLocationStatus", "", "getCurrentLocationStatus", "isMapReady", "", "showError", "Landroidx/databinding/ObservableBoolean;", "getShowError", "()Landroidx/databinding/ObservableBoolean;", "", "onMapReady", "onPause", "onResume", "sendLocation", "updateDeviceLocation", "location", "app_exampleARAllsdkRelease"}
)
public final class ShareLocationViewModel {
   private final GetDeviceLocation getDeviceLocationUseCase;
   public boolean mapReady;
   public final ObservableField<DeviceLocation> currentLocation;
   public final ObservableField<String> currentLocationStatus;
   public final ResourceProvider resourceProvider;
   public final ReturnDeviceLocationAction returnDeviceLocationAction;
   private final ObservableBoolean showError;
   public ShareLocationAnalyticsTracker shareLocationAnalyticsTracker;
   public final StartListeningLocation startListeningLocation;
   public final StopListeningLocation stopListeningLocation;

   public ShareLocationViewModel(GetDeviceLocation getDeviceLocation, ResourceProvider resourceProvider, ReturnDeviceLocationAction returnDeviceLocationAction, StartListeningLocation startListeningLocation, StopListeningLocation stopListeningLocation, ShareLocationAnalyticsTracker shareLocationAnalyticsTracker) {
      Intrinsics.checkParameterIsNotNull(getDeviceLocation, "getDeviceLocation");
      Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
      Intrinsics.checkParameterIsNotNull(returnDeviceLocationAction, "returnDeviceLocationAction");
      Intrinsics.checkParameterIsNotNull(startListeningLocation, "startListeningLocation");
      Intrinsics.checkParameterIsNotNull(stopListeningLocation, "stopListeningLocation");
      Intrinsics.checkParameterIsNotNull(shareLocationAnalyticsTracker, "shareLocationAnalyticsTracker");
      this.getDeviceLocationUseCase = getDeviceLocation;
      this.resourceProvider = resourceProvider;
      this.returnDeviceLocationAction = returnDeviceLocationAction;
      this.startListeningLocation = startListeningLocation;
      this.stopListeningLocation = stopListeningLocation;
      this.shareLocationAnalyticsTracker = shareLocationAnalyticsTracker;
      this.currentLocationStatus = new ObservableField();
      this.currentLocation = new ObservableField();
      this.showError = new ObservableBoolean(false);
   }

   public final void loadDeviceLocation() {
      this.currentLocationStatus.set(this.resourceProvider.getString(2131821410));
      this.getDeviceLocationUseCase.execute().onDoneOrFail((new PromiseHandlers.DoneListener() {
         @Override
         public final void onDone(Object result) {
            DeviceLocation location = (DeviceLocation)result;
            ShareLocationViewModel.onLocationReceived(ShareLocationViewModel.this, location);
         }
      }), (new CallbackFailure.FailListener() {
         @Override
         public final void onFail(Object error) {
            ShareLocationViewModel.onLocationDisabled(ShareLocationViewModel.this);
         }
      }));
   }

   public static final void onLocationReceived(ShareLocationViewModel viewModel, DeviceLocation location) {
      viewModel.showError.set(false);
      viewModel.currentLocation.set(location);
      viewModel.currentLocationStatus.set(viewModel.resourceProvider.getString(2131821409));
   }

   // Clears the location and switches the screen to its error state.
   public static final void onLocationDisabled(ShareLocationViewModel viewModel) {
      viewModel.currentLocation.set(null);
      viewModel.showError.set(true);
      viewModel.currentLocationStatus.set(viewModel.resourceProvider.getString(2131821408));
   }
}
