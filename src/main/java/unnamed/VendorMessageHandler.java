package unnamed;

import com.elrefen.messenger.util.SystemUtils;


@Metadata(mv = {1, 1, 13}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0016\u0010\b\u001a\u00020\t2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00020\u000bH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lcom/elrefen/web/bridge/VendorMessageHandler;", "Lcom/elrefen/web/bridge/MessageHandler;", "Lcom/elrefen/web/bridge/Empty;", "systemUtils", "Lcom/elrefen/messenger/util/SystemUtils;", "webMessageSender", "Lcom/elrefen/web/bridge/WebMessageSender;", "(Lcom/elrefen/messenger/util/SystemUtils;Lcom/elrefen/web/bridge/WebMessageSender;)V", "handle", "", "message", "Lcom/elrefen/web/bridge/Message;", "web_release"})
public final class VendorMessageHandler implements MessageHandler<Empty> {
    private final SystemUtils systemUtils;
    private final WebMessageSender webMessageSender;

    public VendorMessageHandler(SystemUtils systemUtils, WebMessageSender webMessageSender) {
        this.systemUtils = systemUtils;
        this.webMessageSender = webMessageSender;
    }

    @Override
    public final void handle(Message<Empty> message) {
        WebMessageSender sender = this.webMessageSender;
        Message<? extends VendorResponseDTO> withPayload = message.withPayload(new VendorResponseDTO(SystemUtils.getManufacturer()));
        sender.sendMessage(withPayload);
    }
}
