package com.elrefen.networking.http;

import dagger.internal.Factory;
import unnamed.HttpClientProvider;
import unnamed.InstanceProvider;

/**
 * Every get() builds a new HttpRequestFactory and asks the provider for the HttpClientProvider
 * again. No instance is cached.
 */
public final class Http_HttpRequestFactory_Factory implements Factory<Http.HttpRequestFactory> {
	private final InstanceProvider<HttpClientProvider> provider;

	private Http_HttpRequestFactory_Factory(InstanceProvider<HttpClientProvider> provider) {
		this.provider = provider;
	}

	/**
	 * The constructor is private, so this is the only way to build one.
	 */
	public static Http_HttpRequestFactory_Factory create(InstanceProvider<HttpClientProvider> provider) {
		return new Http_HttpRequestFactory_Factory(provider);
	}

	@Override
	public final Http.HttpRequestFactory get() {
		return new Http.HttpRequestFactory(this.provider.get());
	}
}
