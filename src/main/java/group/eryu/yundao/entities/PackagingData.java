package group.eryu.yundao.entities;

import java.util.List;

/**
 * One page of packagings; only results is read.
 */
public class PackagingData {

    /**
     * Null until set, so callers must check results before iterating.
     */
    private List<PackagingInfo> results;

    public void setResults(List<PackagingInfo> results) {
        this.results = results;
    }

    public List<PackagingInfo> getResults() {
        return results;
    }
}
