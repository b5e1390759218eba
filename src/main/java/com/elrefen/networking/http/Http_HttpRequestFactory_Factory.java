/*
 * Dagger factory that builds a new Http.HttpRequestFactory on every get call, using a fresh
 * HttpClientProvider from the injected provider each time. The private constructor forces creation
 * through create.
 */
package com.elrefen.networking.http;

import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.HttpClientProvider;
public final class Http_HttpRequestFactory_Factory implements Factory<Http.HttpRequestFactory> {
	private final Provider<HttpClientProvider> provider;

	private Http_HttpRequestFactory_Factory(Provider<HttpClientProvider> provider) {
		this.provider = provider;
	}

	public static Http_HttpRequestFactory_Factory create(Provider<HttpClientProvider> provider) {
		return new Http_HttpRequestFactory_Factory(provider);
	}

	@Override
	public final Http.HttpRequestFactory get() {
		return new Http.HttpRequestFactory(this.provider.get());
	}
}
