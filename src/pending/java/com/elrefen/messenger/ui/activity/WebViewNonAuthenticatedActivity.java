package com.elrefen.messenger.ui.activity;

import unnamed.NonAuthenticated;
import unnamed.TrackingLabel;

/**
 * Same web view behaviour; only the annotations differ.
 */
@NonAuthenticated
@TrackingLabel(label = "web_view")
public class WebViewNonAuthenticatedActivity extends WebViewActivity {
}
