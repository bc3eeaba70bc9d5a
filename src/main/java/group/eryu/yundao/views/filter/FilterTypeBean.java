/*
 * Plain data holder pairing a description with its child string entries.
 */
package group.eryu.yundao.views.filter;

import java.util.List;

public class FilterTypeBean {
    public String desc;
    public List<String> child;
}
