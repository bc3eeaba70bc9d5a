/*
 * Pairs a String id with a TsDepart object through plain accessors, holding the department by
 * reference.
 */
package group.eryu.yundao.entities;

public class UserOrgList {
	private String id;
	private TsDepart tsDepart;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setTsDepart(TsDepart tsDepart) {
		this.tsDepart = tsDepart;
	}

	public TsDepart getTsDepart() {
		return tsDepart;
	}

}
