package com.elrefen.messenger.voip.ui.view;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.voip.ui.presenter.VoiceCallActionsPresenter;

import unnamed.AnimationCallbackHub;
import unnamed.Observers;

/**
 * The call screen's actions, written from VoiceCallActionsFragmentMembersInjector, which sets these three fields. Its
 * presenter has no method that anything names, so the fragment shows nothing: VoiceActivity keeps its own Answer and
 * Hang up buttons, and nothing hosts this fragment.
 */
public class VoiceCallActionsFragment extends Fragment {
  public VoiceCallActionsPresenter presenter;
  public AnimationCallbackHub callDelegate;
  public Observers callState;
}
