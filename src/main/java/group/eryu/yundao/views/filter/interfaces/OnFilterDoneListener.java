package group.eryu.yundao.views.filter.interfaces;

/**
 * Filter条件选择完毕的监听器。
 *
 */
public interface OnFilterDoneListener {

	/**
	 * 过滤条件完毕。
	 *
	 * @param type 点击选项类型
	 * @param key 过滤条件key
	 * @param text 过滤条件值
	 */
	void onFilterDone(int type,String key, String text);

}
