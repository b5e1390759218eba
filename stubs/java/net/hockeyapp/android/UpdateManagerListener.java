// Stand-in for HockeySDK's UpdateManagerListener (served as an AAR only; the update service is not
// rebuilt): the base that the app's update listener extends. Nothing checks for updates.
package net.hockeyapp.android;

public abstract class UpdateManagerListener {
}
