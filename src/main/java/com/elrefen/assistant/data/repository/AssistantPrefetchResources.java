package com.elrefen.assistant.data.repository;

import com.elrefen.assistant.data.model.exceptions.AssistantResourcesError;
import com.elrefen.commons.log.Logger;

import unnamed.ExecutorProvider;
import unnamed.ImageLoadCallback;
import unnamed.ImageLoadCallbackAdapter;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

@Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\0 \f2\u00020\u0001:\u0002\f\rB\u0017\b\u0001\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0014\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\n\u001a\u00020\u000bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lcom/elrefen/assistant/data/repository/AssistantPrefetchResources;", "", "executorProvider", "Lcom/elrefen/deferred/ExecutorProvider;", "imageLoader", "Lcom/elrefen/common/imageloader/ImageLoader;", "(Lcom/elrefen/deferred/ExecutorProvider;Lcom/elrefen/common/imageloader/ImageLoader;)V", "prefetchResource", "Lio/reactivex/Observable;", "Lcom/elrefen/assistant/data/repository/AssistantPrefetchResources$PrefetchResult;", "resource", "", "Companion", "PrefetchResult", "assistant_movistarARRelease"}) public final class AssistantPrefetchResources {

    public static final Companion companion = new Companion((byte) 0);
    private final ExecutorProvider executorProvider;
    private final ImageLoader imageLoader;

    public AssistantPrefetchResources(ExecutorProvider executorProvider, ImageLoader imageLoader) {
        Intrinsics.checkParameterIsNotNull(executorProvider, "executorProvider");
        Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
        this.executorProvider = executorProvider;
        this.imageLoader = imageLoader;
    }

    public static final ExecutorProvider getExecutorProvider(AssistantPrefetchResources resources) {
        return resources.executorProvider;
    }

    public static final ImageLoader getImageLoader(AssistantPrefetchResources resources) {
        return resources.imageLoader;
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/assistant/data/repository/AssistantPrefetchResources$Companion;", "", "()V", "TAG", "", "assistant_movistarARRelease"}) public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(byte b) {
            this();
        }
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0004\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/assistant/data/repository/AssistantPrefetchResources$PrefetchResult;", "", "(Ljava/lang/String;I)V", "OK", "ERROR", "assistant_movistarARRelease"}) public enum PrefetchResult {
        OK,
        ERROR
    }

    public final Observable<PrefetchResult> prefetchResource(String resource) {
        Intrinsics.checkParameterIsNotNull(resource, "resource");
        Observable<PrefetchResult> observable = Observable.create((ObservableOnSubscribe) new ObservableOnSubscribe() {
            @Override
            public final void subscribe(ObservableEmitter emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                AssistantPrefetchResources.getExecutorProvider(AssistantPrefetchResources.this).ioExecutor().execute((Runnable) new Runnable() {
                    @Override
                    public final void run() {
                        AssistantPrefetchResources.getImageLoader(AssistantPrefetchResources.this).preload(resource, (ImageLoadCallback) new ImageLoadCallbackAdapter() {
                            @Override
                            public final void onError(Exception exc) {
                                Logger.e("AssistantPrefetchResources", "Error downloading image: " + resource, (Throwable) exc);
                                ObservableEmitter emitterRef = emitter;
                                Intrinsics.checkExpressionValueIsNotNull(emitterRef, "emitter");
                                if (!emitterRef.isDisposed()) {
                                    emitter.onNext(PrefetchResult.ERROR);
                                    emitter.onError((Throwable) new AssistantResourcesError());
                                    emitter.onComplete();
                                }
                            }

                            @Override
                            public final void onLoaded() {
                                ObservableEmitter emitterRef = emitter;
                                Intrinsics.checkExpressionValueIsNotNull(emitterRef, "emitter");
                                if (!emitterRef.isDisposed()) {
                                    emitter.onNext(PrefetchResult.OK);
                                    emitter.onComplete();
                                }
                            }
                        });
                    }
                });
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit\u2026)\n            }\n        }");
        return observable;
    }
}
