package group.eryu.yundao.entities;

import java.util.List;

/**
 * One page of bid tasks; only results is read.
 */
public class ExplosionBidData {

    /**
     * Stays null until setResults runs, and the getter returns that null.
     */
    private List<ExplosionBidInfo> results;

    public void setResults(List<ExplosionBidInfo> results) {
        this.results = results;
    }

    public List<ExplosionBidInfo> getResults() {
        return results;
    }
}
