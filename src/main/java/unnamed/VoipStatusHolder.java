package unnamed;

/** What VoipStatusHolderFactory builds; it holds nothing. */
public final class VoipStatusHolder {
}
