/*
 * Loads sound stickers into a panel view and passes a chosen sticker on to the chat bar's sound
 * sticker listener. attach stores the view weakly, builds a listener holder from the chat bar
 * data, registers as the view's listener and starts a load. Loading shows the spinner and
 * subscribes to the repository promise: done sets the stickers, fail shows an error, and the
 * always handler hides loading in both cases. Each handler checks again that the view still exists
 * before drawing. Retry repeats the same load.
 */
package com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.soundstickers.presenter;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.push2talk.domain.SoundStickersCollection;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

import java.lang.ref.WeakReference;

import unnamed.CallbackAlways;
import unnamed.CallbackFailure;
import unnamed.ChatBarEventsFactory;
import unnamed.SoundStickersRepositoryHolder;
import unnamed.PromiseHandlers;
import unnamed.SoundSticker;
import unnamed.SoundStickerListenerHolder;
import unnamed.SoundStickerSelectListener;
import unnamed.SoundStickersListener;

public final class SoundStickersPanelPresenter implements SoundStickersListener {
    private final SoundStickersRepositoryHolder conversationHolder;

    public WeakReference<SoundStickersPanelView> view;
    private SoundStickerListenerHolder listenerHolder;

    public SoundStickersPanelPresenter(final SoundStickersRepositoryHolder conversationHolder) {
        this.conversationHolder = conversationHolder;
        // Starts with an empty weak reference, so getView returns null instead of throwing before
        // attach.
        this.view = new WeakReference<>(null);
    }

    public void attach(final SoundStickersPanelView view, final ChatBarData chatBarData) {
        this.view = new WeakReference<>(view);
        // The holder is rebuilt on every attach from the chat bar data's sound sticker listener.
        listenerHolder = ChatBarEventsFactory.create(chatBarData.soundStickerListener);

        view.setListener(this);

        loadSounds();
    }

    private void loadSounds() {
        showLoading();

        subscribeSounds();
    }

    @Override
    public final void onSoundStickerSelected(final SoundSticker sticker) {
        // The holder's listener is optional; when it is empty, the selection is dropped.
        listenerHolder.listener.ifPresent((SoundStickerSelectListener listener) -> selectSticker(sticker, listener));
    }

    @Override
    public final void onRetry() {
        loadSounds();
    }

    private void subscribeSounds() {
        conversationHolder.soundStickersRepository.getSoundStickers()
                .onDone(new PromiseHandlers.Handler2(getView()) {
                    @Override
                    public final void onResult(final Object result3) {
                        // The result arrives untyped and is cast to the collection the repository
                        // produces.
                        final SoundStickersCollection sounds = (SoundStickersCollection) result3;
                        if (isViewAttached()) {
                            getView().setSounds(sounds);
                        }
                    }
                })
                .onFail(new CallbackFailure.FailViewCallback(getView()) {
                    @Override
                    public final void onFailure(final Object failure) {
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }
                })
                .onAlways(new CallbackAlways.ViewCallback(getView()) {
                    @Override
                    public void onComplete(final Promise.State state, final Object view, final Object view2) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    boolean isViewAttached() {
        // False both before a view has been attached and after it has been collected.
        return view != null && view.get() != null;
    }

    private void showLoading() {
        if (isViewAttached()) {
            getView().showLoading();
        }
    }

    SoundStickersPanelView getView() {
        return view.get();
    }

    /**
     * Static helper used by the selection lambda, so it captures only the sticker and the
     * listener.
     */
    private static void selectSticker(final SoundSticker sticker, final SoundStickerSelectListener listener) {
        listener.onSoundStickerSelected(sticker);
    }

    public interface SoundStickersPanelView {
        void setListener(SoundStickersListener listener);

        void hideLoading();

        void showError();

        void showLoading();

        void setSounds(SoundStickersCollection sounds);
    }
}
