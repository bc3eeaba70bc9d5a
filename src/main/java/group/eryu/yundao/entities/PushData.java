package group.eryu.yundao.entities;

import java.util.List;

/**
 * One page of push messages; only results is read.
 */
public class PushData {

    /**
     * Null until set, so callers must check results before iterating.
     */
    private List<PushInfo> results;

    public void setResults(List<PushInfo> results) {
        this.results = results;
    }

    public List<PushInfo> getResults() {
        return results;
    }
}
