/*
 * Downloads an invoice PDF from a URL into a uniquely named file and opens it in a PDF viewer once
 * the download finishes. execute registers a completion receiver and then hands the URL and file
 * name to the downloader. On each completion broadcast the receiver asks DownloadManager for a
 * successful download, opens the file from the app's external Downloads directory if it exists,
 * and unregisters itself.
 */
package unnamed

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import java.io.File

class InvoiceDownloadActionCommand(private val appContext: Context,
                                   private val downloader: FileDownloadUseCase,
                                   private val invoiceUrl: String) : ActionCommand {

    companion object {
        const val TAG = "SaveInvoiceFromUrlActionCommand"
    }

    /**
     * Built once and reused, so openPdf only sets its data and type before each launch.
     */
    private val openPdfIntent = PdfFileUtils.PdfFileCompanion.buildActionViewPdfIntent()

    override fun execute() {
        val fileName = PdfFileUtils.PdfFileCompanion.createUniqueInvoiceFileName(appContext)

        // Registered before the download starts, so a completion broadcast cannot arrive while
        // nothing is listening.
        appContext.registerReceiver(DownloadCompleteReceiver(fileName), IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        downloader.fileDownloader.downloadInvoice(Uri.parse(invoiceUrl), fileName)
    }

    inner class DownloadCompleteReceiver(val fileName: CharSequence) : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            if (isDownloadComplete()) {
                val file = File(appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName.toString())

                if (file.exists()) {
                    openPdf(file)
                }

                // Reached only after a successful check, so a broadcast without one leaves the
                // receiver registered for the next.
                appContext.unregisterReceiver(this)
            }
        }
    }

    private fun isDownloadComplete(): Boolean {
        // The filter matches successful downloads of any id, so the first row decides the result,
        // and an empty cursor gives false.
        val query = DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
        val downloadManager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val cursor = downloadManager.query(query)
        cursor.use {
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                return status == DownloadManager.STATUS_SUCCESSFUL
            }
        }

        return false
    }

    private fun openPdf(file: File) {
        try {
            // A FileProvider content URI lets the viewer app read the file, and getUriForFile
            // throws IllegalArgumentException if the file lies outside the provider's configured
            // paths, which the catch below covers.
            openPdfIntent.setDataAndType(FileProvider.getUriForFile(appContext,
                    "com.services.movistar.ar.file.provider", file),
                    "application/pdf")
            appContext.startActivity(openPdfIntent)
        } catch (noActivitySupportingPdfIntentFound: RuntimeException) {
            Logger.d(TAG, "No activity that can open pdf files installed")
        }
    }
}
