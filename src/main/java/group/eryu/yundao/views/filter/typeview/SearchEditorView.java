/*
 * Shows a white search panel with a text field and reset and confirm buttons, and reports what the
 * user does to an OnSearchDoneListener. Every constructor inflates the layout into this view and
 * binds its widgets with ButterKnife. The listener is attached afterwards through the chainable
 * setter, and build returns the same instance so a setup chain can end with it. Clicks on either
 * button go through onClick, which does nothing until a listener is set.
 */
package group.eryu.yundao.views.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import group.eryu.yundao.R;
import group.eryu.yundao.views.filter.interfaces.OnSearchDoneListener;

public class SearchEditorView extends LinearLayout {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.bt_reset)
    Button btReset;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.layout_btns)
    RelativeLayout layoutBtns;


    private Context mcontext;
    private OnSearchDoneListener onSearchDoneListener;

    public SearchEditorView(Context context) {
        // Delegates to the two-argument constructor, so init runs on this path too.
        this(context, null);
        this.mcontext = context;
    }

    public SearchEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mcontext = context;
        init(mcontext);
    }

    public SearchEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mcontext = context;
        init(mcontext);
    }

    public SearchEditorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mcontext = context;
        init(mcontext);
    }

    private void init(Context context){
        setBackgroundColor(Color.WHITE);
        // Inflating with this as the root attaches the layout to this view and returns this, so
        // ButterKnife binds the widgets against the view itself.
        ButterKnife.bind(this, inflate(context, R.layout.act_filter_search_editer, this));
    }

    public SearchEditorView setOnFilterDoneListener(OnSearchDoneListener onSearchDoneListener) {
        this.onSearchDoneListener = onSearchDoneListener;
        return this;
    }

    @OnClick({R.id.bt_reset, R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_reset:
                //數據及畫面還原成預設
                if(onSearchDoneListener!=null){
                    // The field is cleared only when a listener exists; without one, reset leaves
                    // the typed text in place.
                    edtSearch.setText("");
                    onSearchDoneListener.onClearSearch();
                }
                break;
            case R.id.bt_confirm:
                //確定並送出搜尋

                if(onSearchDoneListener!=null){
                    Editable editable = edtSearch.getText();
                    // Empty text sends nothing, so confirming with a blank field never calls
                    // onFilterSearchDone; typing "abc" and confirming passes "abc".
                    if(editable!=null&&editable.length()>0){
                        Log.d("search","Editable:"+editable);
                        onSearchDoneListener.onFilterSearchDone(editable.toString());
                    }
                }
                break;
        }
    }

    public SearchEditorView build() {
        return this;
    }
}
