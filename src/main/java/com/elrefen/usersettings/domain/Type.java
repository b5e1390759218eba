package com.elrefen.usersettings.domain;

/** What an entry of the settings configuration is: a native screen, a web page, a group of entries or a section header. */
public enum Type {
    NATIVE, WEBVIEW, GROUP, SECTION
}
