/*
 * Auto-login strategy that fetches the configured URL over HTTP and records the status, headers
 * and Base64 body as an AutoLoginResult. tryAutoLogin repeats fetchAutoLogin until a result comes
 * back or three attempts are used up; each failed attempt is logged and yields empty. setConfig
 * must be called first, because the fetch reads config.url.
 */
package unnamed;

import android.util.Base64;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class HttpAutoLogin implements AutoLoginStrategy {
	private AutoLoginRequestConfig config;

	@Override public final void setConfig(AutoLoginRequestConfig config) {
		this.config = config;
	}

	@Override public final Optional<AutoLoginResult> tryAutoLogin() {
		int attempts = 0;

		Optional<AutoLoginResult> result;

		// Up to three attempts until a result is obtained
		do {
			result = fetchAutoLogin();
			attempts++;

		} while (!result.isPresent() && attempts < 3);

		return result;
	}

	private Optional<AutoLoginResult> fetchAutoLogin() {
		HttpURLConnection connection = null;
		try {
			AutoLoginResult result = new AutoLoginResult();

			connection = (HttpURLConnection) new URL(config.url).openConnection();
			// Captures a redirect status and its headers instead of following it.
			connection.setInstanceFollowRedirects(false);

			result.code = connection.getResponseCode();

			// HttpURLConnection also reports the status line under a null key, so one entry can
			// have a null name.
			for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
				for (String value : entry.getValue()) {
					result.headers.add(new AutoLoginResult.Header(entry.getKey(), value));
				}
			}

			// For an HTTP error status this throws IOException, so that attempt yields empty and
			// is retried.
			InputStream input = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				StreamHelper.copy(input, out);
			} finally {
				input.close();
			}

			result.content = Base64.encodeToString(out.toByteArray(), 0);

			return Optional.of(result);
		} catch (IOException e) {
			Logger.e("HttpGetAutoLogin", "Error executing auto-login", e);
			return Optional.empty();
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
