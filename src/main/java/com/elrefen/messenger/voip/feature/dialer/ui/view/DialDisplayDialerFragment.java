package com.elrefen.messenger.voip.feature.dialer.ui.view;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.phone.PhoneFactory;

import unnamed.DialNumberSearcher;
import unnamed.DialNumberViewHelper;
import unnamed.DialerCallPresenter;

/**
 * The dialer's number display: the fields DialDisplayDialerFragmentInjector fills, and the format
 * that DialerActivity's callers send the number in (extra "format").
 */
public class DialDisplayDialerFragment extends Fragment {

    /** How the number in the "number" extra is written; RAW: as the user or the caller gave it. */
    public enum PhoneFormat {
        RAW
    }

    public DialNumberViewHelper fZG;
    public ConnectionMonitor aDi;
    public DialerCallPresenter fZH;
    public PhoneFactory crW;
    public DialNumberSearcher fYL;
}
