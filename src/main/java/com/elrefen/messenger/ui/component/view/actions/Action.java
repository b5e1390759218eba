/*
 * Deprecated marker interface that declares no members.
 */
package com.elrefen.messenger.ui.component.view.actions;

@Deprecated
public interface Action {
}
