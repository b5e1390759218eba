/*
 * Turns an incoming SMS body into bus events, posting the whole body when the login session is
 * active and otherwise only a verification code found in it.
 */
package unnamed

import com.elrefen.messenger.global.novum.domain.SmsReceivedEvent
import com.elrefen.messenger.verifyphone.events.VerificationCodeReceivedEvent
import java.util.regex.Pattern

class SmsCodeDispatcher(private val jobDispatcher: TaskRunner, private val loginSession: LoginSession, private val busQueue: JobEventListener) {

    private fun postSmsReceived(body: String) {
        busQueue.onItemSelected(SmsReceivedEvent(body))
    }

    private fun extractVerificationCode(body: String) {
        val matcher = codePattern.matcher(body)
        // A body with no run of four digits posts nothing.
        if (matcher.find()) {
            val code = matcher.group(0)
            // The pattern always matches exactly four digits, so this keeps the whole match; for
            // "Code 123456" the result is "1234".
            val codeCut = code.substring(0, 4)
            busQueue.onItemSelected(VerificationCodeReceivedEvent(codeCut))
        }
    }

    // With an active session the whole SMS is forwarded; otherwise only the 4-digit code is extracted
    private inner class DispatchTimeoutTask(private val body: String) : Runnable {
        override fun run() {
            if (loginSession.isActive) {
                postSmsReceived(body)
            } else {
                extractVerificationCode(body)
            }
        }
    }

    companion object {

        private val codePattern = Pattern.compile("\\d{4}")
    }
}
