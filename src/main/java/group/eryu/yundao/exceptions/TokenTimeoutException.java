/*
 * Checked exception for an expired login token; both message methods return fixed text and ignore
 * any cause.
 */
package group.eryu.yundao.exceptions;

public class TokenTimeoutException extends Exception{

    public TokenTimeoutException() {
    }

    @Override
    public String getLocalizedMessage() {
        return "登录Token失效";
    }

    @Override
    public String getMessage() {
        return "Token timeout";
    }
}
