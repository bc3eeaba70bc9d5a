/*
 * Wraps a list of QuoteResult entries in results, null until assigned.
 */
package group.eryu.yundao.entities;

import java.util.List;

/**
 * Describe: 竞标说明
 */

public class DriverQuoteInfo {
    public List<QuoteResult> results;
}
