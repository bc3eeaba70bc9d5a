/*
 * Constant debug switch, currently off, for code that checks it.
 */
package group.eryu.yundao.utils;

public class Debug {
    public static final boolean ENABLED = false;
}
