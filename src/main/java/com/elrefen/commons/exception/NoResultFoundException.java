package com.elrefen.commons.exception;

/**
 * A lookup found nothing: the failure a store rejects with when it holds no such entry.
 */
public class NoResultFoundException extends Exception {
}
