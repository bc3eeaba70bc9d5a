package group.eryu.yundao.views.filter.interfaces;

/**
 * Search框监听器。
 *
 */
public interface OnSearchDoneListener {
	
	/**
	 * 确定。
	 *
	 * @param search 搜索结果
	 */
	void onFilterSearchDone(String search);

	/**
	 * 清空Search
	 */
	void onClearSearch();
	
}
