package group.eryu.yundao.exceptions;

/**
 * Thrown when the server refuses to create a charge order; the message is the server's reason.
 */
public class ChargeFailedException extends Exception {

    /**
     * Checked exception, so each caller that starts a charge must catch or declare it.
     */
    public ChargeFailedException(String message) {
        super(message);
    }
}
