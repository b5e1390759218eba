package com.elrefen.common.exception;

/**
 * The server could not be reached, or did not answer, while a request was on its way.
 */
public class ConnectionLostException extends Exception {
}
