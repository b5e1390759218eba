package unnamed;

import com.elrefen.deferred.Promise;

import java.io.InputStream;

/**
 * Downloads file resources.
 */
public interface ResourceDownloader {

    /**
     * Fetches a file by its host and url.
     *
     * @param resourceHost the host of the resource.
     * @param resourceUrl the url of the resource.
     * @return a promise of a stream containing the resource's data.
     */
    Promise<InputStream, Throwable, Void> fetchFile(String resourceHost, String resourceUrl);

    /**
     * Fetches a file by a key.
     *
     * @param messageId     the id of the message holding this resource.
     * @param fileExtension the file extension of the resource.
     * @return a promise of a stream containing the resource's data.
     */
    Promise<InputStream, Throwable, Void> fetchFileByKey(String messageId, String fileExtension);

    /**
     * Fetches a file by its id.
     *
     * @param fileId the id of the resource.
     * @return a promise of a stream containing the resource's data.
     */
    Promise<InputStream, Throwable, Void> fetchFileById(String fileId);

}
