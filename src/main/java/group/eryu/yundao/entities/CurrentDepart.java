package group.eryu.yundao.entities;

/**
 * The user's current department. Only referenced as a type; no member is read.
 */
public class CurrentDepart {
}
