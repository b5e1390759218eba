/*
 * No-argument callback; UploadQueue.uploadAll takes one as its completion parameter.
 */
package unnamed;

interface Completable {
    void complete();
}
