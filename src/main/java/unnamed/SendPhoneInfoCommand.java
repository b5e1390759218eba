package unnamed;

/**
 * execute returns as soon as sending starts, because PhoneInfoSender.send is asynchronous.
 */
public final class SendPhoneInfoCommand implements PermissionsResultCommand {
    private final PhoneInfoSender phoneInfoSender;

    public SendPhoneInfoCommand(PhoneInfoSender phoneInfoSender) {
        this.phoneInfoSender = phoneInfoSender;
    }

    @Override
    public final void execute() {
        this.phoneInfoSender.send();
    }
}
