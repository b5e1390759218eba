package com.ralnoro.ia.android.sdk;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import instrumentation.MethodTracer;

import java.io.IOException;
import java.io.InputStream;

/**
 * In-app browser with a toolbar above a WebView. It is started through LaggingActivity.launch with
 * a BrowserLauncher as the delegate. The delegate supplies the URL and is told when the activity
 * is attached and destroyed.
 */
public class InterstitialWebActivity extends LaggingActivity {

	/**
	 * A wrapper function delegate for controlling the web activity lifecycle.
	 */
	public BrowserLauncher delegate = null;

	public ImageView backButton;
	public ImageView forwardButton;
	public ImageView refreshButton;
	public ImageView closeButton;
	public ProgressBar progressBar;
	public WebView webView;
	/**
	 * Cleared by the first onStart, so the delegate's URL loads only once per instance. Later
	 * restarts keep whatever page is showing.
	 */
	public boolean pendingLoad = true;
	
	public MenuItem backItem;
	public MenuItem forwardItem;
	public MenuItem refreshItem;
	public MenuItem closeItem;
	
	public final String iconPath = "com/ralnoro/ia/android/sdk/res/icons/";
	public final String forwardIconName = "ic_menu_forward.png";
	public final String backIconName = "ic_menu_back.png";
	public final String refreshIconName = "ic_menu_refresh.png";
	public final String closeIconName = "btn_close_normal.png";
	
	/**
	 * Class for handling WebView client callbacks.
	 */
	public class WebClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// History may have changed, so the forward control is refreshed once loading ends.
			progressBar.setVisibility(View.INVISIBLE);
			updateNavigationControls();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			progressBar.setProgress(0);
			progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request,
				WebResourceError error) {
			super.onReceivedError(view, request, error);
			if (!request.isForMainFrame()) {
				return;
			}
			progressBar.setVisibility(View.INVISIBLE);
			updateNavigationControls();
			// Only the description reaches the dialog. The error code and the failing URL are
			// passed but not shown.
			showLoadError(error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			Uri uri = request.getUrl();
			String scheme = uri.getScheme();
			// http and https stay in this WebView. Returning false lets it load them itself.
			if (scheme.equals("http") || scheme.equals("https")) {
				return false;
			}

			// This activity did not handle the URL, so try to reroute it
			// to an outside agent
			try {
				// Any other scheme is offered to the system as a view intent, so another app can
				// handle it.
				Intent rerouteIntent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(rerouteIntent);
			}
			catch (Exception ex) {
				// Trying to load a URL that cannot be loaded
			}
			// True is returned even when no app accepted the intent. The WebView then never tries
			// a scheme it cannot load, and the failure is dropped silently.
			return true; // We handled the url
		}

	}

	/**
	 * If back navigation is possible, then performs that functionality If not,
	 * closes the activity.
	 */
	public final void goBack() {
		// With no history left, back closes the browser. The toolbar button, the menu item and the
		// hardware back key all leave the same way.
		if (webView.canGoBack()) {
			webView.goBack();
		}
		else {
			finish();
		}
	}	

	/**
	 * If forward navigation is possible, then performs that functionality.
	 */
	public final void goForward() {
		if (webView.canGoForward()) {
			webView.goForward();
		}
	}

	/**
	 * Loads the specified icon image from the SDK jar or asset file.
	 * <p>
	 * First attempts to load the resource file inside the jar file relative to the package root. 
	 * If not found in the jar, attempts to load the file in the default asset path.
	 */
	public final Drawable loadIcon(String iconName) {
		Drawable icon = null;
		
		// The classpath path joins the prefix and the name, e.g.
		// "com/ralnoro/ia/android/sdk/res/icons/ic_menu_back.png". The asset fallback uses the bare
		// name. If neither is found, null is returned and the control shows no image.
		InputStream inputStream = getClassLoader().getResourceAsStream(iconPath + iconName);
		if (inputStream != null) {
			Bitmap iconBitmap = BitmapFactory.decodeStream(inputStream);
			icon = new BitmapDrawable(getResources(), iconBitmap );
		} else {
			// Fall back to the app's assets
			try {
				inputStream = getAssets().open(iconName);
				Bitmap iconBitmap = BitmapFactory.decodeStream(inputStream);
				icon = new BitmapDrawable(getResources(), iconBitmap );
			}
			catch (IOException ioe) {
				Log.e( "InterstitialWebActivity", "Error loading resource: " + ioe, ioe );
			}
		}
		if (inputStream != null) {
			try {
				inputStream.close();
			}
			catch (IOException ioe) {
				// Nothing more to do once the icon is decoded
			}
		}
		return icon;
	}
	
	/**
	 * Builds the navigation bar, progress bar and web view, and registers the activity
	 * with its delegate.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void setupLayout(Bundle savedInstanceState, Object activityState )
	{
		// The object comes from the registry lookup in LaggingActivity.onCreate. The cast fails if
		// the launch was made with a delegate of another type.
		delegate = (BrowserLauncher) activityState;

		CompatUtil.setupWindow(this,false);

		backButton = new ImageView(this);
		// Generated before the forward button's RIGHT_OF rule reads it, so the back button's id
		// must exist first.
		backButton.setId(View.generateViewId());
		RelativeLayout.LayoutParams backButtonParams = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.WRAP_CONTENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT);
		backButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		backButtonParams.setMargins(10, 0, 10, 0);
		backButton.setLayoutParams(backButtonParams);
		backButton.setImageDrawable(loadIcon(backIconName));
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MethodTracer.enterOnClick(v);
				try {
					goBack();
				}
				finally {
					MethodTracer.exitOnClick();
				}
			}
		});

		forwardButton = new ImageView(this);
		// Needed by the refresh button's RIGHT_OF rule.
		forwardButton.setId(View.generateViewId());
		RelativeLayout.LayoutParams forwardButtonParams = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.WRAP_CONTENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT);
		forwardButtonParams.addRule(RelativeLayout.RIGHT_OF, backButton.getId());
		forwardButtonParams.setMargins(10, 0,10, 0);
		forwardButton.setLayoutParams(forwardButtonParams);
		forwardButton.setImageDrawable(loadIcon(forwardIconName));
		forwardButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MethodTracer.enterOnClick(v);
				try {
					goForward();
				}
				finally {
					MethodTracer.exitOnClick();
				}
			}
		});


		refreshButton = new ImageView(this);
		RelativeLayout.LayoutParams refreshButtonParams = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.WRAP_CONTENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT);
		refreshButtonParams.addRule(RelativeLayout.RIGHT_OF, forwardButton.getId());
		refreshButtonParams.setMargins(10, 0,10, 0);
		refreshButton.setLayoutParams(refreshButtonParams);
		refreshButton.setImageDrawable(loadIcon(refreshIconName));

		refreshButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MethodTracer.enterOnClick(v);
				try {
					reload();
				}
				finally {
					MethodTracer.exitOnClick();
				}
			}
		});

		closeButton = new ImageView(this);
		RelativeLayout.LayoutParams closeButtonParams = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.WRAP_CONTENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT);
		closeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		closeButton.setLayoutParams(closeButtonParams);
		closeButton.setImageDrawable(loadIcon(closeIconName));

		closeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				MethodTracer.enterOnClick(v);
				try {
					finish();
				}
				finally {
					MethodTracer.exitOnClick();
				}
			}
		});

		//Horizontal progress bar look
		progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
		RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.MATCH_PARENT, 8); // height in pixels
		progressParams.addRule( RelativeLayout.BELOW, backButton.getId() );
		// Pulls the 8 px bar up 4 px so it overlaps the bottom of the view it is placed below.
		progressParams.setMargins(0,-4 /* negative to have a tight layout with the back button's bottom */, 0, 0);
		progressBar.setLayoutParams(progressParams);

		RelativeLayout relativeLayout = new RelativeLayout(this);
		RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.MATCH_PARENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT);
		relativeLayout.setLayoutParams(relativeLayoutParams);
		relativeLayout.addView(backButton);
		relativeLayout.addView(forwardButton);
		relativeLayout.addView(refreshButton);
		relativeLayout.addView(closeButton);
		relativeLayout.addView(progressBar);

		webView = new WebView(this);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setBuiltInZoomControls(true);

		CompatUtil.configureWebView( webView );

		// Zero height with weight 1 lets the web view fill all vertical space left under the
		// toolbar in the vertical LinearLayout.
		webView.setLayoutParams(new LinearLayout.LayoutParams(
			RelativeLayout.LayoutParams.MATCH_PARENT,
			0, // Relative sized. weight makes it grow.
			1));
		webView.setWebViewClient(new WebClient());
		webView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				progressBar.setProgress(progress);
			}
		});

		// Runs before the options menu exists. updateNavigationControls skips the menu item while
		// forwardItem is still null.
		updateNavigationControls();

		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
			RelativeLayout.LayoutParams.MATCH_PARENT,
			RelativeLayout.LayoutParams.MATCH_PARENT);
		linearLayout.setLayoutParams(linearLayoutParams);
		linearLayout.addView(relativeLayout);
		linearLayout.addView(webView);

		// The delegate is attached only after the content view is set, so it receives a fully
		// built activity.
		setContentView(linearLayout, linearLayout.getLayoutParams());

		// Finally, register the activity with the activity controller delegate
		delegate.attach(this);
	}

	public void onBackPressed()
	{
		goBack();
	}

	/**
	 * <p>Each {@link InterstitialWebActivity} has its own {@link WebView} containing
	 * back and forward buttons. The menu items found here 
	 * represent the action items for the action bar.
	 */
	@Override
	public boolean onCreateOptionsMenu( Menu menu )
	{
		backItem = menu.add( "Back" );
		backItem.setIcon(loadIcon(backIconName));

		forwardItem = menu.add( "Forward" );
		forwardItem.setIcon(loadIcon(forwardIconName));

		refreshItem = menu.add( "Refresh" );
		refreshItem.setIcon(loadIcon(refreshIconName));

		closeItem = menu.add( "Close" );
		closeItem.setIcon(loadIcon(closeIconName));

		updateNavigationControls();
		// Refreshed here because the web view may already have history by the time the menu is
		// created.
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * <p>Cleanup to avoid memory leaks. Activity finished.
	 */
	@Override
	public void onDestroy()
	{
		// The delegate is null when LaggingActivity.onCreate finished early without calling
		// setupLayout. The web view was never created in that case either.
		if (delegate != null)
		{
			// Stopping the load and dropping the client keeps late page callbacks from touching
			// the progress bar of a destroyed activity.
			webView.stopLoading();
			webView.setWebViewClient(null);
			webView.destroy();
			// Uses the same rule as the registry cleanup in LaggingActivity.onDestroy: a saved
			// state means the activity may come back, so the delegate is not told.
			if ( !stateSaved ) delegate.onActivityDestroyed();
		}

		super.onDestroy();
	}

	/**
	 * <p>Handles the back, forward, refresh and close menu items.
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		if (item == backItem)
		{
			goBack();
			return true;
		}

		if (item == forwardItem)
		{
			goForward();
			return true;
		}

		if (item == refreshItem)
		{
			reload();
			return true;
		}

		if (item == closeItem)
		{
			finish();
			return true;
		}

		return super.onMenuItemSelected(featureId, item);
	}

	/**
	 * Handles the Android standard toolbar operations, which is initiated by the system. If "home" button
	 * is pressed on action bar, finishes the activity.
	 */
	public boolean onOptionsItemSelected(MenuItem item)
	{
		MethodTracer.enterOnOptionsItemSelected(item);
		try
		{
			// The activity finishes, but the item is still passed to super, so the return value is
			// always the superclass result.
			if(item.getItemId() == android.R.id.home)
			{
				finish();
			}

			return super.onOptionsItemSelected(item);
		}
		finally
		{
			MethodTracer.exitOnOptionsItemSelected();
		}
	}

	/**
	 * <p>Loads the delegate's URL the first time the activity starts.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if( pendingLoad )
		{
			pendingLoad = false;
			webView.loadUrl(delegate.getUrl());
		}
	}

	/**
	 * Reloads the current URL.
	 */
	public final void reload() {
		webView.reload();
	}

	/**
	 * Shows a modal error message alert dialog when load fails.
	 * <p>
	 * User may tap the OK button to close the alert.
	 * </p><p>
	 * The failing URL is not displayed.
	 */
	public final void showLoadError( int errorCode, String errorMessage, String failingUrl )
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle( "Cannot load web page" );
		builder.setMessage(errorMessage);

		// Not cancelable, so only OK closes the dialog. The null listener makes OK just dismiss
		// it.
		builder.setCancelable(false);
		builder.setPositiveButton(android.R.string.ok, null);
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Updates the navigation controls (forward and back) to be enabled or disabled depending on the
	 * WebView's ability to go forward and back.
	 */
	public final void updateNavigationControls() {
		if (forwardItem != null) {
			forwardItem.setEnabled(webView.canGoForward());
		}
		// Only the forward control is dimmed to 0.6 alpha or hidden. Back stays active because it
		// closes the activity when there is no history.
		if (CompatUtil.isAlphaSupported()) {
			CompatUtil.setAlpha(forwardButton, webView.canGoForward() ? 1.0f : 0.6f );
		}
		else {
			forwardButton.setVisibility(webView.canGoForward() ? View.VISIBLE : View.INVISIBLE);
		}
	}

}
