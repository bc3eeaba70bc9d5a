package group.eryu.yundao.entities;

import java.util.List;

/**
 * One page of account change records; only results is read.
 */
public class AccountChangeData {

    /**
     * Stays null until setResults runs, and the getter returns that null.
     */
    private List<AccountChangeInfo> results;

    public void setResults(List<AccountChangeInfo> results) {
        this.results = results;
    }

    public List<AccountChangeInfo> getResults() {
        return results;
    }
}
