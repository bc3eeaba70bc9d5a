/*
 * Full-width popup for picking one string from a SingleListView, with cancel and confirm buttons
 * and a backdrop view. The choice lives in currentSelectItem: the constructor or updateDataList
 * sets it, each list click overwrites it, and it reaches the listener only on confirm. Every click
 * routed through onClick reports to the listener and then dismisses the popup.
 */
package group.eryu.yundao.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import group.eryu.yundao.R;
import group.eryu.yundao.views.filter.adapter.SimpleTextAdapter;
import group.eryu.yundao.views.filter.typeview.SingleListView;

import java.util.ArrayList;
import java.util.List;

public class AutoPopupWindow extends PopupWindow implements
        View.OnClickListener {

    private View pop;
    private SingleListView<String> listview;
    private OnPopListener listener;
    /**
     * Pending choice; cancel and backdrop clicks drop it without passing its value to the
     * listener.
     */
    private String currentSelectItem = "";

    public AutoPopupWindow(Context context, OnPopListener listener, SimpleTextAdapter<String> adapter, String currentSelectItem) {
        super(context);
        this.listener = listener;
        this.currentSelectItem = currentSelectItem;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        pop = inflater.inflate(R.layout.auto_popup, null);

        setContentView(pop);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView txtCancel = pop.findViewById(R.id.txt_cancel);
        TextView txtConfirm = pop.findViewById(R.id.txt_confirm);
        View view = pop.findViewById(R.id.view);
        view.setOnClickListener(this);
        listview = pop.findViewById(R.id.listview);
        listview.setSingleListAdapter(adapter);
        // A list click only records the item, and the popup stays open until a button or the
        // backdrop is tapped.
        listview.onSingleListClick(selectItem -> this.currentSelectItem = selectItem);
        // Highlights the initial item against the adapter's current list.
        updateDatas(adapter.getList(), currentSelectItem);
        txtCancel.setOnClickListener(this);
        txtConfirm.setOnClickListener(this);

        // Focusable plus outside-touchable lets the popup take key events and be closed by touches
        // outside its bounds.
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    /**
     * Records selectedItem as the pending choice first, so confirming without a new list click
     * returns it; for example updateDataList(list, "B") followed by confirm delivers "B" even if
     * "B" is not in the list.
     */
    public void updateDataList(List<String> datas, String selectedItem) {
        this.currentSelectItem = selectedItem;
        updateDatas(datas, selectedItem);
    }

    /**
     * A null list shows an empty list, and an empty selectedItem shows nothing selected. Otherwise
     * the first equal entry is highlighted, for example "B" in [A, B, B] gives index 1; no match
     * gives -1.
     */
    private void updateDatas(List<String> datas, String selectedItem) {
        if (null == datas) {
            listview.setList(new ArrayList<>(), -1);
            return;
        }

        // selectedItem must not be null here or this throws.
        if (selectedItem.isEmpty()) {
            listview.setList(datas, -1);
            return;
        }
        int ret = -1;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).equals(selectedItem)) {
                ret = i;
                break;
            }
        }
        if (ret != -1) {
            listview.setList(datas, ret);
        } else {
            listview.setList(datas, -1);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener is called without a null check, so a non-null listener must be given to the
        // constructor.
        int id = v.getId();
        if (id == R.id.txt_cancel) {
            listener.onCancel();
        } else if (id == R.id.txt_confirm) {
            listener.onConfirm(currentSelectItem);
        } else if (id == R.id.view) {
            listener.onCancel();
        }
        // Dismissal follows every click routed here, whatever the id.
        dismiss();
    }


    public interface OnPopListener {
        void onCancel();

        void onConfirm(String selectedItem);
    }

}
