package com.elrefen.commshub.domain;

/**
 * No communication module is available to show in the conversations section; MainActivity lets it
 * through when the section's fragment is added.
 */
public class NoCommsModulesException extends RuntimeException {
}
