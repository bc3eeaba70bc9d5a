/*
 * Banner entry holding public id, creation date, image URL and redirect URL.
 */
package group.eryu.yundao.entities;

public class BannerImageBean {

    public String id;
    public String createDate;
    public String redirectUrl;
    public String imgUrl;
}
