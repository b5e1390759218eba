package com.elrefen.messenger.pendingtasks.network;

/** The pending tasks could not be fetched from the API. */
public class PendingTasksApiClientException extends Exception {
}
