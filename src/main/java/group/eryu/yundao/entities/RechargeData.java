package group.eryu.yundao.entities;

import java.util.List;

/**
 * One page of recharge records; only results is read.
 */
public class RechargeData {

    /**
     * Null until set, so callers must check results before iterating.
     */
    private List<RechargeInfo> results;

    public void setResults(List<RechargeInfo> results) {
        this.results = results;
    }

    public List<RechargeInfo> getResults() {
        return results;
    }
}
