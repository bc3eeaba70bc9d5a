package group.eryu.yundao.views.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Menu的Adapter类。
 *
 */
public interface MenuAdapter {
	
	/**
	 * 获取Menu列的数量。
	 */
	int getMenuCount();
	
	/**
	 * 获取Menu的标题。
	 */
	String getMenuTitle(int position);
	
	/**
	 * 获取Menu距离底部的高度
	 */
	int getBottomMargin(int position);
	
	/**
	 * 获取自定义Menu显示内容
	 */
	View getView(int position, FrameLayout parentContainer);
	
}
