package group.eryu.yundao.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import group.eryu.yundao.R;

/**
 * Compound view that inflates the cargo layout into itself and exposes setters that write text
 * into its labels.
 */
public class SubCargoView extends FrameLayout {
    @BindView(R.id.lbl_cargo_info)
    TextView cargoInfoLbl;
    @BindView(R.id.txt_bl_no)
    TextView blNo;
    @BindView(R.id.txt_cargo_count)
    TextView cargoCount;
    @BindView(R.id.txt_cargo_weight)
    TextView cargoWeight;
    @BindView(R.id.txt_cargo_size)
    TextView cargoSize;
    @BindView(R.id.txt_cargo_no)
    TextView cargoNo;

    public SubCargoView(Context context) {
        super(context);
        init();
    }

    public SubCargoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubCargoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SubCargoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor runs this, so the bound TextViews are non-null once construction returns;
     * inflating before binding is required because the binder looks up the child views by id.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_sub_cargo, this);
        ButterKnife.bind(this);
    }

    public void setCargoLbl(CharSequence lbl) {
        cargoInfoLbl.setText(lbl);
    }

    public void setCargoCount(CharSequence count) {
        cargoCount.setText(count);
    }

    public void setCargoWeight(CharSequence weight) {
        cargoWeight.setText(weight);
    }

    public void setCargoSize(CharSequence size) {
        cargoSize.setText(size);
    }

    public void setCargoNo(CharSequence no) {
        cargoNo.setText(no);
    }

    public void setBlNo(CharSequence no) {
        blNo.setText(no);
    }
}
