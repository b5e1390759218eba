package com.elrefen.managesessions.domain;

/** The kind of device that a session of the user's account runs on. */
public enum DeviceType { SMARTPHONE, PHONE, TABLET, COMPUTER }
