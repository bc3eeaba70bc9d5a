package group.eryu.yundao.views.filter.interfaces;

/**
 * Filter条件选择完毕的监听器。
 */
public interface OnDateDoneListener {
	
	/**
	 * Called when the reset button is pressed, before the view puts its own fields back to today's
	 * date.
	 */
	void onDefault();
	/**
	 * 过滤条件完毕。
	 *
	 * @param year 年
	 * @param month 月
	 * @param day 天
	 */
	void onFilterDone(int year, int month, int day);
	
}
