/*
 * One editable cargo entry: a title, weight, count and size fields, a blno field with suggestions,
 * and a delete button. init inflates the layout, binds the children through ButterKnife and puts a
 * DecimalInputFilter on the weight and size fields; the public methods then set, read and enable
 * each field. Suggestions from setBlnos last only until the blno text next changes. The delete
 * button reports this view to the listener so a parent can tell which entry to remove.
 */
package group.eryu.yundao.views;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import group.eryu.yundao.R;
import group.eryu.yundao.utils.DecimalInputFilter;

import java.util.List;

public class EditCargoInfoView extends FrameLayout {

    @BindView(R.id.lbl_title)
    TextView title;
    @BindView(R.id.edt_cargo_weight)
    EditText cargoWeight;
    @BindView(R.id.edt_cargo_count)
    EditText cargoCount;
    @BindView(R.id.edt_cargo_size)
    EditText cargoSize;
    @BindView(R.id.edt_blno)
    AutoCompleteTextView blno;
    @BindView(R.id.btn_del)
    ImageButton del;

    /**
     * Optional; while it is null, delete clicks are ignored.
     */
    private OnDeleteClickListener onDeleteClickListener;

    public EditCargoInfoView(Context context) {
        super(context);
        init();
    }

    public EditCargoInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditCargoInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EditCargoInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public OnDeleteClickListener getOnDeleteClickListener() {
        return onDeleteClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_edit_cargo_info,this);
        ButterKnife.bind(this);

        // setFilters replaces the whole filter array, so any filters the layout gave these two
        // fields are dropped, and the count field gets none here.
        cargoWeight.setFilters(new InputFilter[]{new DecimalInputFilter(3)});
        cargoSize.setFilters(new InputFilter[]{new DecimalInputFilter(3)});
    }


    public void setTitle(CharSequence new_title) {
        title.setText(new_title);
    }


    public void setCargoWeight(CharSequence weight) {
        cargoWeight.setText(weight);
    }

    public CharSequence getCargoWeight() {
        return cargoWeight.getText();
    }

    public void setCargoWeightEnable(boolean enable) {
        cargoWeight.setEnabled(enable);
    }

    public void setCargoCount(CharSequence count) {
        cargoCount.setText(count);
    }

    public CharSequence getCargoCount() {
        return cargoCount.getText();
    }

    public void setCargoCountEnable(boolean enable) {
        cargoCount.setEnabled(enable);
    }

    public void setCargoSize(CharSequence size) {
        cargoSize.setText(size);
    }

    public CharSequence getCargoSize() {
        return cargoSize.getText();
    }

    public void setCargoSizeEnable(boolean enable) {
        cargoSize.setEnabled(enable);
    }

    public CharSequence getBlno() {
        return blno.getText();
    }

    public void setBlno(CharSequence number) {
        blno.setText(number);
    }

    public void setDelVisible(int visible) {
        del.setVisibility(visible);
    }

    /**
     * Focuses the field and opens the dropdown of whatever adapter setBlnos last installed.
     */
    public void focusBlno() {
        blno.requestFocus();
        blno.showDropDown();
    }

    /**
     * Any text change, including one made by setBlno, removes the suggestion adapter, so calling
     * setBlno then setBlnos keeps the suggestions while the reverse order loses them.
     */
    @OnTextChanged(R.id.edt_blno)
    void onBlnoChanged() {
        if (blno.getAdapter() != null) {
            blno.setAdapter(null);
        }
    }


    public void setBlnos(List<String> blnos) {
        // Each call installs a new adapter over the given list, replacing any earlier one.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, blnos);
        blno.setAdapter(adapter);
    }


    @OnClick(R.id.btn_del)
    void onDelClick() {
        // Passes itself so one listener can serve several entries.
        if (onDeleteClickListener != null) {
            onDeleteClickListener.onDeleteClick(this);
        }
    }



    public interface OnDeleteClickListener{
        void onDeleteClick(EditCargoInfoView view);
    }
}
