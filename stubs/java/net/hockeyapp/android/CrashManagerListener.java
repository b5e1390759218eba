// Stand-in for HockeySDK's CrashManagerListener (served as an AAR only; the crash-report service is
// not rebuilt): the base that the app's crash listener extends. Nothing sends reports.
package net.hockeyapp.android;

public abstract class CrashManagerListener {
}
