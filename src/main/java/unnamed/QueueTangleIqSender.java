/*
 * Serializes IQ sends: each send call queues an order, and at most one order is handed to the
 * wrapped sender at a time, and only while XMPP is reported connected. currentOrder is the head
 * order, busy marks it as in flight, and sentOrder is the last order handed out; all three are
 * guarded by the instance lock. A result moves the queue on first and is then passed to the
 * order's own callback outside the lock. A login retries the queue, a disconnect clears busy so
 * the head order is sent again, and abortAllOrders reports the remaining orders as timed out.
 */
package unnamed;

import com.elrefen.xmpp.XmppConnectionManager;

import java.util.LinkedList;
import java.util.Queue;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.IQ;

public final class QueueTangleIqSender extends NoOpConnectionManagerListener implements TangleIqSender {
    /**
     * Stays set while its order is being sent. It is cleared only by that order's success or
     * failure, or by an abort.
     */
    SendOrder currentOrder;
    private final Queue<SendOrder> pendingOrders;
    private final TangleIqSender sender;
    private final XmppStatusChecker loginChecker;
    private final StanzaUtils iqFormatter;
    /**
     * True from the moment an order is handed to the wrapped sender until its result, a timeout or
     * a disconnect. While it is true nothing else is sent.
     */
    private boolean busy;
    /**
     * Lets a late result be matched to its order after currentOrder has moved on or been aborted.
     */
    private SendOrder sentOrder;

    public QueueTangleIqSender(TangleIqSender sender, XmppConnectionManager connectionManager, XmppStatusChecker xmppLoginChecker, StanzaUtils iqFormatter) {
        this.sender = sender;
        this.loginChecker = xmppLoginChecker;
        this.iqFormatter = iqFormatter;
        this.pendingOrders = new LinkedList<>();
        // Registering in the constructor means login and disconnect events reach this object as
        // soon as it exists.
        connectionManager.addConnectionListener(this);
    }

    @Override
    public final synchronized void send(IQ iq, TaskCallback xmppTaskCallback) {
        // The byte argument only selects the package-visible constructor.
        SendOrder iQSendOrder = new SendOrder(iq, xmppTaskCallback, (byte) 0);
        LogFacade.info("QueueTangleIQSender", "enqueueToBeSentAsap: " + StanzaUtils.stripNewlines(iQSendOrder.iq));
        // Orders leave in arrival order; a new order waits behind any head order that is still
        // unanswered.
        pendingOrders.add(iQSendOrder);
        processQueue();
    }

    protected final synchronized void abortAllOrders() {
        LogFacade.info("QueueTangleIQSender", "abortOrderBeingProcessed");
        if (this.currentOrder != null) {
            // An order already in flight is not reported here. Its own result callback still
            // reaches the caller later and clears busy then.
            if (!this.busy) {
                this.currentOrder.notifyNotExecuted();
            }
            this.currentOrder = null;
        }

        for (SendOrder iQSendOrder : this.pendingOrders) {
            iQSendOrder.notifyNotExecuted();
        }

        // The queue is cleared only after the loop, so it is not changed while it is being
        // iterated.
        this.pendingOrders.clear();
    }

    @Override
    public final synchronized void onLogged(XMPPConnection xMPPConnection) {
        LogFacade.info("QueueTangleIQSender", "onLogged");
        processQueue();
    }

    @Override
    public final synchronized void onDisconnected() {
        LogFacade.info("QueueTangleIQSender", "onDisconnected");
        // Only busy is cleared. The head order stays in place and is sent again when the next
        // login or send calls processQueue.
        this.busy = false;
    }

    // Takes the next order if none is in progress and sends it when possible
    private void processQueue() {
        if (this.currentOrder == null) {
            // On an empty queue poll returns null, so currentOrder stays null and canProcess is
            // false.
            this.currentOrder = pendingOrders.poll();
            if (this.currentOrder != null) {
                LogFacade.info("QueueTangleIQSender", "orderBeingProcessed: " + StanzaUtils.stripNewlines(this.currentOrder.iq));
            }
        }

        if (canProcess()) {
            executeOrder(this.currentOrder);
        }

    }

    private boolean canProcess() {
        // While disconnected the head order just waits. onLogged retries it.
        return !this.busy &&
                XmppStatusChecker.isXmppConnected() &&
                this.currentOrder != null;
    }


    private void executeOrder(SendOrder iQSendOrder) {
        // busy and sentOrder are set before the call. A result delivered at once, even on this
        // thread (the lock is reentrant), therefore finds them set, and its reset of busy is not
        // overwritten afterwards.
        this.busy = true;
        this.sentOrder = iQSendOrder;
        // Each order gets its own callback object, so results are matched to orders by identity.
        this.sender.send(iQSendOrder.iq, new OrderCallback(iQSendOrder));
    }

    final synchronized void resumeQueue() {
        // currentOrder is kept, so if a head order exists it is the one processQueue sends again.
        this.busy = false;
        processQueue();
    }

    final synchronized void finishCurrentOrder() {
        LogFacade.info("QueueTangleIQSender", "finishOrderBeingProcessed");
        // Dropping the head lets processQueue poll the next order.
        this.currentOrder = null;
        this.busy = false;
        processQueue();
    }

    // Callback for an order being sent; forwards the result to the order's own callback
    final class OrderCallback implements TaskCallback {
        private final SendOrder order;

        public OrderCallback(SendOrder iqSendOrder) {
            this.order = iqSendOrder;
        }

        @Override
        public final void onSuccess() {
            QueueTangleIqSender queueTangleIQSender = QueueTangleIqSender.this;
            SendOrder iqSendOrder = this.order;
            synchronized (queueTangleIQSender) {
                // Success of the head order advances the queue. Success of an order aborted while
                // in flight only clears busy and sends whatever is now at the head. Results of any
                // other orders change nothing.
                if (queueTangleIQSender.currentOrder == iqSendOrder) {
                    queueTangleIQSender.finishCurrentOrder();
                } else if (queueTangleIQSender.sentOrder == iqSendOrder) {
                    queueTangleIQSender.resumeQueue();
                }
            }
            LogFacade.info("QueueTangleIQSender", "onOrderExecuted for IQ[" + iqSendOrder.iq.toString() + "]");
            // The caller's callback runs outside the lock, so a slow callback does not hold up
            // other threads using the queue.
            if (iqSendOrder.callback != null) {
                iqSendOrder.callback.onSuccess();
            } else {
                LogFacade.warn("QueueTangleIQSender", "onOrderExecuted without a callback!");
            }

        }

        @Override
        public final void onTimeout() {
            QueueTangleIqSender queueTangleIQSender = QueueTangleIqSender.this;
            SendOrder iqSendOrder = this.order;
            SendOrder iqSendOrder2;
            synchronized (queueTangleIQSender) {
                // resumeQueue keeps currentOrder. For example, if order A is still the head when
                // it times out, busy is cleared and A is sent again without telling its caller.
                iqSendOrder2 = queueTangleIQSender.currentOrder;
                queueTangleIQSender.resumeQueue();
            }
            // SendOrder does not override equals, so this compares identity. Only an order that is
            // no longer the head, for example because it was aborted, is reported to its caller as
            // not executed.
            if (iqSendOrder != null && !iqSendOrder.equals(iqSendOrder2)) {
                iqSendOrder.notifyNotExecuted();
            }

        }

        @Override
        public final void onFailure() {
            QueueTangleIqSender queueTangleIQSender = QueueTangleIqSender.this;
            SendOrder iqSendOrder = this.order;
            synchronized (queueTangleIQSender) {
                // A failed head order is finished like a successful one and is not retried.
                if (queueTangleIQSender.currentOrder == iqSendOrder) {
                    queueTangleIQSender.finishCurrentOrder();
                } else if (queueTangleIQSender.sentOrder == iqSendOrder) {
                    queueTangleIQSender.resumeQueue();
                }
            }
            LogFacade.info("QueueTangleIQSender", "onOrderExecutedWithError for IQ[" + iqSendOrder.iq.toString() + "]");
            if (iqSendOrder.callback != null) {
                iqSendOrder.callback.onFailure();
            } else {
                LogFacade.warn("QueueTangleIQSender", "onOrderExecutedWithError without a callback!");
            }

        }
    }

    // A queued IQ together with the callback of its sender
    static final class SendOrder {
        final IQ iq;
        final TaskCallback callback;

        SendOrder(IQ iq, TaskCallback xmppTaskCallback, byte unused) {
            this(iq, xmppTaskCallback);
        }
        private SendOrder(IQ iq, TaskCallback xmppTaskCallback) {
            this.iq = iq;
            this.callback = xmppTaskCallback;
            LogFacade.info("QueueTangleIQSender", "IQSendOrder for IQ[" + iq.toString() + "] with XmppTaskCallback " + xmppTaskCallback);
        }

        /**
         * A dropped order is reported through the caller's onTimeout, so an abort looks to callers
         * the same as a timeout.
         */
        public final void notifyNotExecuted() {
            LogFacade.info("QueueTangleIQSender", "onOrderNotExecuted for IQ[" + iq.toString() + "]");
            if (this.callback != null) {
                this.callback.onTimeout();
            } else {
                LogFacade.warn("QueueTangleIQSender", "onOrderNotExecuted without a callback!");
            }

        }
    }
}
