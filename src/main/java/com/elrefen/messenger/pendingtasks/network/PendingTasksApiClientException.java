package com.elrefen.messenger.pendingtasks.network;

/** The pending tasks API answered with an error (NeoPendingTasksApi rejects with it). */
public class PendingTasksApiClientException extends Exception {
}
