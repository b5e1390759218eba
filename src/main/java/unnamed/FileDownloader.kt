/*
 * Downloads remote files into local storage and returns content URIs for them, or hands invoice
 * downloads to the system DownloadManager. downloadFileSilently runs a GET on a network job with
 * cookie and user-agent headers, streams the body to a temporary cache file, then renames it to
 * the final name, adding an extension derived from the response Content-Type. downloadInvoice
 * builds a DownloadManager request with the same headers and enqueues it on a background job.
 * SaveInvoiceCallable decodes a base64 PDF into the app's external Downloads folder, registers it
 * with DownloadManager and returns its content URI.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.webkit.MimeTypeMap
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.deferred.Promise
import com.elrefen.networking.http.Http
import com.elrefen.networking.http.HttpRequest
import com.elrefen.networking.http.HttpResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.util.concurrent.Callable

class FileDownloader(
    private val context: Context,
    val jobDispatcher: TaskRunner,
    private val requestProvider: DownloadRequestFactory,
    private val httpRequestFactory: Http.HttpRequestFactory,
    private val utils: ContextUtils,
    private val cookieProcessor: CookieBridge,
    private val appUtils: AndroidDeviceInfo,
    private val timeProvider: Clock
) : SilentDownloader {
    /** The documents' download: downloadFileSilently, whose failure is an exception. */
    @Suppress("UNCHECKED_CAST")
    override fun download(url: String, fileName: String): Promise<Uri, Exception, Void> =
        downloadFileSilently(url, fileName) as Promise<Uri, Exception, Void>

    /**
     * Returns at once with no result: the enqueue happens later on a background job. When fileName
     * is null, the app name plus ".pdf" is used.
     */
    fun downloadInvoice(
        downloadUri: Uri,
        fileName: String?
    ) {
        jobDispatcher.postRunnable(JobConfig.BACKGROUND, object : Runnable {
            public override fun run() {
                val manager: DownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                manager.enqueue(
                    buildRequest(
                        downloadUri, fileName ?: (context.getString(R.string.app_name) + ".pdf")
                    )
                )
            }
        })
    }

    /**
     * The promise carries the content URI of the saved file. The job's call can throw IOException
     * from the request, from the stream or from the disk write.
     */
    fun downloadFileSilently(
        downloadUrl: String,
        fileName: String?
    ): Promise<Uri?, Throwable, Void> {
        return jobDispatcher.postCallable(JobConfig.NETWORK, object : Callable<Uri?> {
            @Throws(IOException::class)
            public override fun call(): Uri {
                val requestWrapper: HttpRequest = httpRequestFactory.createGetRequest(downloadUrl)
                requestWrapper.addHeader(HEADER_COOKIE, cookieProcessor.getCookie(downloadUrl))
                requestWrapper.addHeader(HEADER_USER_AGENT, appUtils.getUserAgent())
                // The body is written under a temporary name first because the final name can
                // depend on the Content-Type header, which is only known after execute.
                val targetFile: File = File(context.getCacheDir(), createDownloadFileName())
                val response: HttpResponse = requestWrapper.execute()
                val responseBody: InputStream = response.getStream()
                saveFileIntoDisk(responseBody, targetFile)
                // With fileName "invoice" and Content-Type "application/pdf", this gives
                // "invoice.pdf". With a null fileName, the temporary name such as "download_12345"
                // gets the extension instead.
                val newFile: File = File(
                    context.getCacheDir(),
                    addFileExtensionIfNeeded(
                        fileName ?: targetFile.getName(),
                        response.getHeaders().get("Content-Type")?.first()
                    )
                )
                // Removes any earlier file with the final name before the temporary file is moved
                // onto it.
                newFile.delete()
                targetFile.renameTo(newFile)
                // Wraps the cache file in a file-provider URI so that other apps can be given
                // access to it.
                return utils.getUriForFile("com.services.movistar.ar.file.provider", newFile)
            }
        })
    }

    /**
     * Marks the file readable and records it as an already completed PDF download, with a
     * notification shown, so it appears in the system downloads list.
     */
    private fun makePdfFileVisibleOnAndroidSystem(
        fileName: String,
        file: File
    ) {
        file.setReadable(true)
        val downloadManager: DownloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        //Make the invoice file accessible by adding it to Download Manager
        downloadManager.addCompletedDownload(
            fileName,
            fileName,
            false,
            "application/pdf",
            file.absolutePath,
            file.length(),
            true
        )
    }

    /**
     * Uses the same cookie and user-agent headers as the silent path, so both requests carry the
     * same session. The file goes into the app-specific external Downloads folder, and a
     * notification stays visible after completion.
     */
    private fun buildRequest(
        uri: Uri,
        fileName: String
    ): DownloadManager.Request {
        val request: DownloadManager.Request = DownloadRequestFactory.createRequest(uri)
        request.addRequestHeader(HEADER_COOKIE, cookieProcessor.getCookie(uri.toString()))
        request.addRequestHeader(HEADER_USER_AGENT, appUtils.getUserAgent())
        request.setTitle(fileName)
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        return request
    }

    /**
     * Both streams are closed on every exit through use. On interruption, the bytes written so far
     * stay in targetFile.
     */
    @Throws(IOException::class)
    private fun saveFileIntoDisk(
        responseBody: InputStream,
        targetFile: File
    ) {
        responseBody.use { stream ->
            FileOutputStream(targetFile).use { target ->
                val buffer = ByteArray(2 * KILOBYTE)
                var readed: Int
                var interrupted: Boolean = Thread.interrupted()
                // Stops when read returns 0 or -1, or when an interrupt has been seen.
                while (stream.read(buffer).also { readed = it } > 0 && !interrupted) {
                    target.write(buffer, 0, readed)
                    interrupted = Thread.interrupted()
                }
                if (interrupted) {
                    // Thread.interrupted clears the flag, so it is set again before throwing,
                    // letting callers further up still see the interrupt.
                    Thread.currentThread().interrupt()
                    throw InterruptedIOException()
                }
                target.flush()
            }
        }
    }

    /**
     * An extension is added only when the name has no dot at all. "report" with "application/pdf"
     * becomes "report.pdf", while "v1.2report" is left unchanged. A null or unmapped MIME type
     * also leaves the name unchanged.
     */
    private fun addFileExtensionIfNeeded(
        fileName: String,
        mimeType: String?
    ): String {
        var newFileName: String = fileName
        if (!newFileName.contains(".") && mimeType != null) {
            val mime: MimeTypeMap = MimeTypeMap.getSingleton()
            val extension: String? = mime.getExtensionFromMimeType(mimeType)
            if (extension != null) {
                newFileName += "." + extension
            }
        }
        return newFileName
    }

    /**
     * Two downloads started in the same millisecond would get the same name.
     */
    private fun createDownloadFileName(): String {
        return "download_" + Clock.currentMillis()
    }

    private companion object {
        const val KILOBYTE: Int = 1024
        const val HEADER_COOKIE: String = "Cookie"
        const val HEADER_USER_AGENT: String = "User-Agent"
    }

    /**
     * As a nested class, it reads the outer instance's private context and utils and calls
     * makePdfFileVisibleOnAndroidSystem. The whole decoded PDF is held in memory.
     */
    class SaveInvoiceCallable(
            private val fileDownloader: FileDownloader,
            private val invoicePdfInBase64: String
    ) : Callable<Uri?> {

        @Throws(IOException::class)
        public override fun call(): Uri {
            return writeInvoiceFile()
        }

        private fun writeInvoiceFile(): Uri {
            val invoiceFileName: String =
                PdfFileUtils.PdfFileCompanion.createUniqueInvoiceFileName(fileDownloader.context)
            val preparedInvoiceFile: File = File(
                    fileDownloader.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    invoiceFileName
            )

            // Base64.decode throws IllegalArgumentException on malformed input, before any bytes
            // are written.
            FileOutputStream(preparedInvoiceFile).use { fileOutputStream ->
                fileOutputStream.write(
                    Base64.decode(
                        invoicePdfInBase64,
                        Base64.DEFAULT
                    )
                )
            }
            // Runs after the stream is closed, so the length recorded is the full file size.
            fileDownloader.makePdfFileVisibleOnAndroidSystem(
                    invoiceFileName,
                    preparedInvoiceFile
            )

            return fileDownloader.utils.getUriForFile(
                "com.services.movistar.ar.file.provider",
                preparedInvoiceFile
            )
        }
    }
}
