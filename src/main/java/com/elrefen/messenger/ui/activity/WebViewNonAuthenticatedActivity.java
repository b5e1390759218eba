/*
 * A web view screen that the annotation marks as usable without authentication, tracked under the
 * label web_view.
 */
package com.elrefen.messenger.ui.activity;

import unnamed.AuthenticationNotRequired;
import unnamed.TrackingLabel;

@AuthenticationNotRequired
@TrackingLabel(label = "web_view")
public class WebViewNonAuthenticatedActivity extends WebViewActivity {
}
