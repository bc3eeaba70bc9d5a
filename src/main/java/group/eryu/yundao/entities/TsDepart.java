package group.eryu.yundao.entities;

/**
 * A department of a user organisation. Only referenced as a type; no member is read.
 */
public class TsDepart {
}
