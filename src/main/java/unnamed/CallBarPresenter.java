/*
 * Drives a compact in-call bar from VoIP state events. onResume subscribes to the client's state
 * stream on the main thread, and each event either hides the view or shows it. When it shows the
 * view, it also records the state and direction flag and binds the call counterpart. Binding
 * stores the counterpart for the maximize action and starts an asynchronous participant lookup.
 * The lookup's callback picks the status text and visibility from the state that is current when
 * it completes. The view field must be set before events arrive, since every handler writes to it.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposables;

import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.view.View;

import com.annimon.stream.Optional;
import com.elrefen.messenger.voip.core.VoipStateMonitor;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState;

import io.reactivex.internal.functions.Functions;

public final class CallBarPresenter {

	final Context context;

	private final VoipActionFactory callScreenLauncher;
	private final VoipStateMonitor voipStateMonitor;
	private final VoipClientEventSender callStateProvider;
	private final ParticipantRepository contactLookup;
	private final CallTracker analyticsTracker;

	/**
	 * Implemented by the bar's UI. show and hide follow whether a call is active, while status
	 * text, refresh and visibility come from the participant lookup.
	 */
	public interface CallBarView {
		void show();
		void hide();
		void setStatusText(String status);
		void setDuration(long timeInMilliseconds);
		void refresh();
		void setVisibility(int visibility);
	}

	/**
	 * Stays 0 until onCallInfo runs for a CALL_IN_PROGRESS event, and is passed to the call screen
	 * on maximize.
	 */
	private long callId = 0L;
	/**
	 * Empty until the first event that carries a counterpart, so a maximize click before then does
	 * nothing.
	 */
	private Optional<CallCounterpart> phoneNumber = Optional.empty();
	/**
	 * Read by the lookup callback when the lookup completes, not when it started, so a newer state
	 * set in between wins.
	 */
	VoipControllerState.VoipState callState;
	boolean isOutgoing;
	public CallBarPresenter.CallBarView view;
	/**
	 * Starts as a disposable with an empty action, so disposing it before onResume has nothing to
	 * release. onResume replaces it with the live subscription.
	 */
	public Disposable subscription = Disposables.fromAction(Functions.EMPTY_ACTION);

	public CallBarPresenter(Context context,
			VoipActionFactory callScreenLauncher,
			VoipStateMonitor voipStateMonitor,
			VoipClientEventSender callStateProvider,
			ParticipantRepository contactLookup, CallTracker analyticsTracker) {
		this.context = context;
		this.callScreenLauncher = callScreenLauncher;
		this.voipStateMonitor = voipStateMonitor;
		this.callStateProvider = callStateProvider;
		this.contactLookup = contactLookup;
		this.analyticsTracker = analyticsTracker;
	}

	public final void onMaximizeClicked() {
		phoneNumber.ifPresent(counterpart -> {
            CallBarPresenter.this.maximizeCall(counterpart);
        });
	}

	/**
	 * Opens the call screen for the stored call id and counterpart, then records a call_size /
	 * maximize_call analytics event.
	 */
	private void maximizeCall(CallCounterpart phoneNumber) {
		callScreenLauncher.create(callId, phoneNumber).execute();
		analyticsTracker.trackEvent("call_size", "maximize_call");
	}

	/**
	 * Each state event is delivered on the Android main thread, so the view calls in
	 * onCallStateChanged and the lookup callback start from there.
	 */
	public final void onResume() {
		subscription = callStateProvider.stateSubject
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(callState -> CallBarPresenter.this.onCallStateChanged(callState));
	}
    
	final void showOutgoingRinging(ConversationParticipant data) {
		view.setStatusText(context.getResources().getString(
				R.string.OutgoingCallRinging2, data.getName()));				
		view.refresh();
		view.setVisibility(View.GONE);
	}

	final void showIncomingRinging(ConversationParticipant data) {
		view.setStatusText(context.getResources().getString(
				R.string.IncomingCallRinging, data.getName()));
		view.refresh();
		view.setVisibility(View.GONE);
	}
 
    private void bindPhoneNumber(CallCounterpart data) {
        phoneNumber = Optional.of(data);
        contactLookup.findByRecipient(data).onDone(new PromiseHandlers.Handler2(view) {
            @Override
            public final void onResult(Object obj) {
                ConversationParticipant participant = (ConversationParticipant) obj;
                // Switches on the field rather than a captured value: if the state changes while
                // the lookup is pending, the text reflects the latest state. Only CALL_IN_PROGRESS
                // makes the bar visible. The other handled states set it GONE, and states not
                // listed change nothing.
                switch (callState) {
                    case CALL_IN_PROGRESS:
						view.setStatusText(context.getResources().getString(R.string.CallBarStatus2, participant.getName()));
						view.setVisibility(View.VISIBLE);
                		view.refresh();
                		return;
                	case CALL_CONNECTING:
                    	view.setStatusText(context.getResources().getString(
                    			R.string.ConnectingCall, participant.getName()));            			
                    	view.refresh();
                    	view.setVisibility(View.GONE);
                		return;
                	case RINGING_INCOMING:
                    	showIncomingRinging(participant);
                		break;
                	case CALL_ESTABLISHING:
                    	// Establishing has no ring text of its own, so the direction flag picks
                    	// the outgoing or incoming wording.
                    	if (isOutgoing) {
                    		showOutgoingRinging(participant);
                		} else {
                    		showIncomingRinging(participant);
                		}                	        		                			
                		return;
                	case RINGING_OUTGOING:
                    	showOutgoingRinging(participant);
                		break;
                }
                    
            }
        });
    }
    
	private void onCallInfo(VoipCall data) {
		this.callId = data.duration;
		view.setDuration(data.duration);		
	}
    
	private void onCallStateChanged(VoipCallState voipCallState) {
        if (voipStateMonitor.isCallActive()) {
        	view.show();
			callState = voipCallState.state;
			isOutgoing = voipCallState.muted;
			voipCallState.counterpart.ifPresent(counterpart -> {
                CallBarPresenter.this.bindPhoneNumber(counterpart);
            });

			if (VoipControllerState.VoipState.CALL_IN_PROGRESS.equals(callState)) {
				voipCallState.callInfo.ifPresent(callInfo -> {
                    CallBarPresenter.this.onCallInfo(callInfo);
                });
			}

        } else {
        	view.hide();
        }
		
	}


}
