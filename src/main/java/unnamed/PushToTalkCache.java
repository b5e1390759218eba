/*
 * Serves audio clips from a disk cache named cachedAudioClips, which the constructor opens
 * asynchronously with the count and size limits from the current settings. fetchFileById reads an
 * entry that is already cached. fetchFile and fetchFileByKey first copy a remote URL or a local
 * file into the cache on a background job, then read the entry back. Each fetch returns a fresh
 * deferred, and background runnables pass their results to later callbacks through one-element
 * arrays. Until the open succeeds, fetchFileById rejects and the other two fetches resolve with
 * null.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class PushToTalkCache implements ResourceDownloader {
    private final DeferredFactory deferredFactory;
    private final TaskRunner jobRunner;
    private final DiskCacheProvider cacheOpener;
    /**
     * Set only by the two open callbacks; it stays false while the open is pending and after it
     * fails.
     */
    private boolean ready;
    /**
     * Null until the open succeeds; each fetch checks ready before any path that uses it.
     */
    private DiskCache diskCache;
    private final SettingsProvider settingsProvider;

    public PushToTalkCache(SettingsProvider settingsProvider, DiskCacheProvider diskCacheProvider, TaskRunner taskRunner, DeferredFactory deferredFactory) {
        this.settingsProvider = settingsProvider;
        this.cacheOpener = diskCacheProvider;
        this.jobRunner = taskRunner;
        this.deferredFactory = deferredFactory;
        this.ready = false;
        PttConfig settings = this.settingsProvider.getSettings();
        // The limits are read once, at construction; later settings changes do not reach this
        // cache, apart from the size growth in updateContentLength.
        this.cacheOpener.open("cachedAudioClips", settings.cacheMaxCount, settings.cacheMaxSize).onDone(new PromiseHandlers.Consumer() {
            @Override
            public final void onDone(Object obj) {
                PushToTalkCache.this.onCacheOpened((DiskCache) obj);
            }
        }).onFail(new CallbackFailure.FailListener() {
            @Override
            public final void onFail(Object obj) {
                PushToTalkCache.this.onCacheClosed((Void) obj);
            }
        });
    }

    private void onCacheClosed(Void ignored) {
        this.ready = false;
    }

    private void onCacheOpened(DiskCache diskCache) {
        this.diskCache = diskCache;
        this.ready = true;
    }

    @Override
    public final Promise<InputStream, Throwable, Void> fetchFileById(String key) {
        final SettableDeferred deferred = this.deferredFactory.newDeferred();
        // When the cache is unavailable this method rejects, while the other two fetches resolve
        // with null instead.
        if (this.ready) {
            this.diskCache.get(key).onDone(new PromiseHandlers.Consumer() {
                @Override
                public final void onDone(Object obj) {
                    PushToTalkCache.completeFromSnapshot(deferred, (CacheSnapshot) obj);
                }
            });
        } else {
            deferred.reject(new Exception("Disk cache is not available"));
        }
        return deferred;
    }

    private static void completeFromSnapshot(SettableDeferred deferred, CacheSnapshot cacheSnapshot) {
        // A cache miss is reported only through rejection, never as a null stream.
        if (cacheSnapshot.isPresent()) {
            deferred.resolve(cacheSnapshot.getInputStream());
        } else {
            deferred.reject(new Exception("Cache snapshot is not available"));
        }
    }

    @Override
    public final Promise<InputStream, Throwable, Void> fetchFile(final String key, final String url) {
        final SettableDeferred deferred = this.deferredFactory.newDeferred();
        // One-element arrays let the anonymous runnable hand the connection and stream to later
        // callbacks, since captured locals must be effectively final.
        final URLConnection[] connections = new URLConnection[1];
        final InputStream[] streams = new InputStream[1];
        if (this.ready) {
            // The handlers are registered in this order: first the size check, then the write and
            // read-back.
            this.jobRunner.postRunnableLegacy(new Runnable() {
                @Override
                public final void run() {
                    PushToTalkCache.openUrlStream(connections, url, streams);
                }
            }, JobConfig.NETWORK).onDone(new PromiseHandlers.Emitter() {
                @Override
                public final void onDone(Object obj) {
                    PushToTalkCache.this.updateContentLength(connections, (Void) obj);
                }
            }).onDone(new PromiseHandlers.Consumer() {
                @Override
                public final void onDone(Object obj) {
                    PushToTalkCache.this.storeFromStream(streams, key, deferred, (Void) obj);
                }
            });
        } else {
            Logger.w("PushToTalkCache", "putFromUrl(String, String): Cache is not available.");
            // Resolving with null rather than rejecting means callers must null-check the stream
            // they receive.
            deferred.resolve(null);
        }
        return deferred;
    }

    /**
     * Runs on the network job. On an IOException the error is only logged, and the stream slot
     * stays null (the connection slot may already be set), which storeFromStream turns into a null
     * result.
     */
    private static void openUrlStream(URLConnection[] connections, String url, InputStream[] streams) {
        try {
            connections[0] = new URL(url).openConnection();
            streams[0] = connections[0].getInputStream();
        } catch (IOException e) {
            Logger.e("PushToTalkCache", "Error fetching clip from URL " + url, e);
        }
    }

    // Grows the cache limit when the downloaded clip would not fit
    private void updateContentLength(URLConnection[] connections, Void ignored) {
        // For example, with size() at 500 and a content length of 800, the maximum becomes 800; a
        // length of 500 or less changes nothing.
        if (connections[0] != null && this.diskCache.size() < connections[0].getContentLength()) {
            this.diskCache.setMaxSize(connections[0].getContentLength());
        }
    }

    private void storeFromStream(InputStream[] streams, final String key, final SettableDeferred deferred, Void ignored) {
        // A null stream means the source could not be opened, and the deferred then resolves with
        // null instead of rejecting.
        if (streams[0] != null) {
            this.diskCache.write(key, streams[0]).onDone(new PromiseHandlers.Consumer() {
                @Override
                public final void onDone(Object obj) {
                    PushToTalkCache.this.readBack(key, deferred, (Void) obj);
                }
            });
        } else {
            deferred.resolve(null);
        }
    }

    /**
     * Shared by both copy paths: once the write completes, the entry is fetched again so the
     * caller reads the cached copy rather than the source stream.
     */
    private void readBack(String key, final SettableDeferred deferred, Void ignored) {
        this.diskCache.get(key).onDone(new PromiseHandlers.Consumer() {
            @Override
            public final void onDone(Object obj) {
                PushToTalkCache.resolveWithSnapshot(deferred, (CacheSnapshot) obj);
            }
        });
    }

    private static void resolveWithSnapshot(SettableDeferred deferred, CacheSnapshot cacheSnapshot) {
        // Unlike completeFromSnapshot, this takes the stream without first checking isPresent.
        deferred.resolve(cacheSnapshot.getInputStream());
    }

    @Override
    public final Promise<InputStream, Throwable, Void> fetchFileByKey(final String key, final String path) {
        final SettableDeferred deferred = this.deferredFactory.newDeferred();
        if (this.ready) {
            // Declared inside the ready branch because only the disk job and its callback use it.
            final InputStream[] streams = new InputStream[1];
            this.jobRunner.postRunnableLegacy(new Runnable() {
                @Override
                public final void run() {
                    PushToTalkCache.openFileStream(streams, path);
                }
            }, JobConfig.DISK).onDone(new PromiseHandlers.Consumer() {
                @Override
                public final void onDone(Object obj) {
                    PushToTalkCache.this.completeWithStream(streams, key, deferred, (Void) obj);
                }
            });
        } else {
            Logger.w("PushToTalkCache", "putFromDisk(String, String): Cache is not available.");
            deferred.resolve(null);
        }
        return deferred;
    }

    /**
     * Runs on the disk job; a missing or unreadable file leaves the slot null and is only logged.
     */
    private static void openFileStream(InputStream[] streams, String path) {
        try {
            streams[0] = new FileInputStream(path);
        } catch (IOException e) {
            Logger.e("PushToTalkCache", "Error fetching clip from disk " + path, e);
        }
    }

    /**
     * Resolves with a stream read back from the cached copy, or null when opening failed.
     */
    private void completeWithStream(InputStream[] streams, final String key, final SettableDeferred deferred, Void ignored) {
        if (streams[0] != null) {
            this.diskCache.write(key, streams[0]).onDone(new PromiseHandlers.Consumer() {
                @Override
                public final void onDone(Object obj) {
                    PushToTalkCache.this.readBack(key, deferred, (Void) obj);
                }
            });
            return;
        }
        deferred.resolve(null);
    }
}
