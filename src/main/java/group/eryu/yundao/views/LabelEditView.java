/*
 * Compound field that shows a label, an EditText and a divider, configured from XML attributes.
 * init inflates the layout, binds the child views, then reads the LabelEditView attributes and
 * applies them through the public setters, so inflation and binding must come first. Text changes
 * in the edit box are passed on to an optional TextWatcher, but only its onTextChanged method is
 * ever called.
 */
package group.eryu.yundao.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import group.eryu.yundao.R;

public class LabelEditView extends FrameLayout {
    @BindView(R.id.lbl_hint)
    TextView lblHint;

    @BindView(R.id.txt_edit)
    EditText txtEdit;

    @BindView(R.id.divider_1)
    View divider;

    /**
     * Optional; while null, edits are not passed on, and this watcher's beforeTextChanged and
     * afterTextChanged are never invoked.
     */
    private TextWatcher textWatcher;

    public LabelEditView(Context context) {
        super(context);
        init(null, 0);
    }

    public LabelEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public LabelEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * The single-argument constructor passes null attrs, so every attribute below falls back to
     * its default.
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_label_edit, this);
        ButterKnife.bind(this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.LabelEditView, defStyleAttr, 0);
        String hint = typedArray.getString(R.styleable.LabelEditView_fieldHint);
        String text = typedArray.getString(R.styleable.LabelEditView_fieldText);
        // Defaults when an attribute is absent: input type TYPE_NULL, editable true, divider
        // VISIBLE, and null for the three strings.
        int inputType = typedArray.getInt(R.styleable.LabelEditView_fieldInputType, InputType.TYPE_NULL);
        boolean editable = typedArray.getBoolean(R.styleable.LabelEditView_fieldEditable, true);
        // The int goes straight to setVisibility, so the attribute's values must match
        // View.VISIBLE, INVISIBLE or GONE.
        int dividerVisibility = typedArray.getInt(R.styleable.LabelEditView_fieldDividerVisibility,
                VISIBLE);
        String inputHint = typedArray.getString(R.styleable.LabelEditView_fieldInputHint);
        setHint(hint);
        setText(text);
        setInputType(inputType);
        setEditable(editable);
        setDividerVisible(dividerVisibility);
        setInputHint(inputHint);
        // Recycled only after the last read, since a TypedArray must not be used once recycled.
        typedArray.recycle();
    }

    public void setInputType(int inputType) {
        txtEdit.setInputType(inputType);
    }

    public void setText(int resId) {
        txtEdit.setText(resId);
    }

    public void setText(CharSequence text) {
        txtEdit.setText(text);
    }

    public Editable getText() {
        return txtEdit.getText();
    }

    public void setHint(int resId) {
        lblHint.setText(resId);
    }

    public void setHint(CharSequence hint) {
        lblHint.setText(hint);
    }

    /**
     * Works by enabling or disabling the EditText, so false also blocks focus and typing, not just
     * changes.
     */
    public void setEditable(boolean editable) {
        txtEdit.setEnabled(editable);
    }

    public void setDividerVisible(int visible) {
        divider.setVisibility(visible);
    }

    public void setInputHint(CharSequence hint) {
        txtEdit.setHint(hint);
    }

    /**
     * Called from the binding's watcher on every text change in txtEdit.
     */
    @OnTextChanged(R.id.txt_edit)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        if(textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
        }
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public void setInputHint(int resId) {
        txtEdit.setHint(resId);
    }
}
