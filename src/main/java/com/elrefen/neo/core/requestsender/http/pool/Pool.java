/*
 * Counting semaphore with 15 permits that always hands out the same connection object. get blocks
 * for a permit and release returns exactly one.
 */
package com.elrefen.neo.core.requestsender.http.pool;

import com.elrefen.commons.log.Logger;

import java.util.concurrent.Semaphore;

public class Pool<T> extends Semaphore {
	private final T connection;
	private int size;
	private int maxSize;
	private final int limit;

	public Pool(T connection) {
		super(15);
		this.connection = connection;
		this.size = 15;
		this.maxSize = 15;
		this.limit = 5;
	}

	public final T get() {
		try {
			// If interrupted while waiting, the exception is logged and the connection is returned
			// without a permit having been taken.
			acquire();
		} catch (InterruptedException e) {
			Logger.e("Neo", "InterruptedException waiting for an HttpConnection to send a request", e);
		}
		return this.connection;
	}

	@Override
	public void release() {
		release(1);
	}
}
