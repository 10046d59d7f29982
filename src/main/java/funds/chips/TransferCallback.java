package funds.chips;

/**
 * Told by the transfer-chips screen that a transfer went through, so the screen that opened the
 * casino wallet can reset its own state.
 */
public interface TransferCallback {

    void resetState();
}
