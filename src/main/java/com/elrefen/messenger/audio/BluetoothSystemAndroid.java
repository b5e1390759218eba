package com.elrefen.messenger.audio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Provider;

import unnamed.BluetoothSystem;
import unnamed.ContextHolder2;

/**
 * The phone's Bluetooth headset as a call uses it: whether one is connected, and the call's audio
 * routed to it over SCO. The headset's connection and the SCO audio's state come from the system's
 * broadcasts, which are listened to while anyone listens here.
 */
public final class BluetoothSystemAndroid implements BluetoothSystem {
    private final Context context;
    private final AudioManager audioManager;
    private final ContextHolder2 contextHolder;
    private final Provider<MediaPlayer> mediaPlayerProvider;
    private final List<BluetoothListener> listeners = new CopyOnWriteArrayList<>();
    private BluetoothDevice device;
    private int connectionState;
    private int audioState = AudioManager.SCO_AUDIO_STATE_DISCONNECTED;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                onConnectionState(intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED),
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
            } else {
                onAudioState(intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED));
            }
        }
    };

    public BluetoothSystemAndroid(Context context, AudioManager audioManager, ContextHolder2 contextHolder,
                                  Provider<MediaPlayer> mediaPlayerProvider) {
        this.context = context;
        this.audioManager = audioManager;
        this.contextHolder = contextHolder;
        this.mediaPlayerProvider = mediaPlayerProvider;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        connectionState = adapter == null ? BluetoothProfile.STATE_DISCONNECTED
                : adapter.getProfileConnectionState(BluetoothProfile.HEADSET);
    }

    synchronized void onConnectionState(int state, BluetoothDevice headset) {
        connectionState = state;
        if (state == BluetoothProfile.STATE_CONNECTED) {
            device = headset;
            for (BluetoothListener listener : listeners) {
                listener.onDeviceConnected();
            }
        } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
            for (BluetoothListener listener : listeners) {
                listener.onDeviceDisconnected();
            }
        }
    }

    synchronized void onAudioState(int state) {
        audioState = state;
        if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
            for (BluetoothListener listener : listeners) {
                listener.onAudioConnected();
            }
        } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
            for (BluetoothListener listener : listeners) {
                listener.onAudioDisconnected();
            }
        }
    }

    @Override
    public synchronized boolean isConnected() {
        return connectionState == BluetoothProfile.STATE_CONNECTED;
    }

    @Override
    public boolean isAudioRouted() {
        return audioManager.isBluetoothScoOn();
    }

    @Override
    public void connect() {
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
    }

    @Override
    public void disconnect() {
        audioManager.setBluetoothScoOn(false);
        audioManager.stopBluetoothSco();
    }

    @Override
    public synchronized int getConnectionState() {
        return connectionState;
    }

    /** The SCO audio's state: connected, connecting, disconnected or error. */
    @Override
    public synchronized String getActiveState() {
        switch (audioState) {
            case AudioManager.SCO_AUDIO_STATE_CONNECTED:
                return "connected";
            case AudioManager.SCO_AUDIO_STATE_CONNECTING:
                return "connecting";
            case AudioManager.SCO_AUDIO_STATE_DISCONNECTED:
                return "disconnected";
            default:
                return "error";
        }
    }

    /** The headset's connection: connected, connecting, disconnecting or disconnected. */
    @Override
    public synchronized String getStatus() {
        switch (connectionState) {
            case BluetoothProfile.STATE_CONNECTED:
                return "connected";
            case BluetoothProfile.STATE_CONNECTING:
                return "connecting";
            case BluetoothProfile.STATE_DISCONNECTING:
                return "disconnecting";
            default:
                return "disconnected";
        }
    }

    @Override
    public synchronized void addListener(BluetoothListener listener) {
        if (listeners.isEmpty()) {
            IntentFilter filter = new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
            context.registerReceiver(receiver, filter);
        }
        listeners.add(listener);
    }

    @Override
    public synchronized void removeListener(BluetoothListener listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            context.unregisterReceiver(receiver);
        }
    }

    /** The last connected headset's address, name and type; null, null and -1 before one connected. */
    @Override
    public synchronized String getDeviceAddress() {
        return device != null ? device.getAddress() : null;
    }

    @Override
    public synchronized String getDeviceName() {
        return device != null ? device.getName() : null;
    }

    @Override
    public synchronized int getDeviceType() {
        return device != null ? device.getType() : -1;
    }
}
