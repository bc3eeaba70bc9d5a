/*
 * Holds one page of Prerecord query results together with the paging and sorting settings for that
 * page. page, rows and total are ints that default to 0, and nothing here checks them against each
 * other or against the results list. The other settings are plain Strings passed through
 * unchanged.
 */
package group.eryu.yundao.entities;

import java.io.Serializable;
import java.util.List;

public class PrerecordData implements Serializable {


    /**
     * Each String setting here is stored and returned unchanged, with no checks and no parsing.
     */
    private String dataStyle;
    private String field;
    private String footer;
    private String order;
    private int page;
    /**
     * Null until setResults runs; the setter keeps the caller's list reference, so changes to that
     * list show through getResults.
     */
    private List<Prerecord> results;
    private int rows;
    private String sort;
    /**
     * Kept as plain text; this class never builds or reads its content.
     */
    private String sqlbuilder;
    /**
     * Held separately from results, so it can differ from results.size(); nothing here keeps the
     * two in step.
     */
    private int total;
    private String treefield;


  public void setDataStyle(String dataStyle) {
         this.dataStyle = dataStyle;
     }
     public String getDataStyle() {
         return dataStyle;
     }

    public void setField(String field) {
         this.field = field;
     }
     public String getField() {
         return field;
     }

    public void setFooter(String footer) {
         this.footer = footer;
     }
     public String getFooter() {
         return footer;
     }

    public void setOrder(String order) {
         this.order = order;
     }
     public String getOrder() {
         return order;
     }

    public void setPage(int page) {
         this.page = page;
     }
     public int getPage() {
         return page;
     }

    public void setResults(List<Prerecord> results) {
         this.results = results;
     }
     public List<Prerecord> getResults() {
         return results;
     }

    public void setRows(int rows) {
         this.rows = rows;
     }
     public int getRows() {
         return rows;
     }

    public void setSort(String sort) {
         this.sort = sort;
     }
     public String getSort() {
         return sort;
     }

    public void setSqlbuilder(String sqlbuilder) {
         this.sqlbuilder = sqlbuilder;
     }
     public String getSqlbuilder() {
         return sqlbuilder;
     }

    public void setTotal(int total) {
         this.total = total;
     }
     public int getTotal() {
         return total;
     }

    public void setTreefield(String treefield) {
         this.treefield = treefield;
     }
     public String getTreefield() {
         return treefield;
     }

}
