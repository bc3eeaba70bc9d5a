/*
 * Disbursement info view whose hint label is an editable EditText beside a main text field and two
 * attachment images. Construction inflates the layout into this FrameLayout, binds the children
 * through ButterKnife, then applies the fieldHint, fieldText, fieldInputType and fieldEditable
 * attributes through the public setters. Attachment setters store the URL in the base class before
 * loading it with Glide, and clearing shows the ic_image drawable instead. Image clicks and text
 * changes go to the base class's listener and watcher when they are set.
 */
package group.eryu.yundao.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import group.eryu.yundao.GlideApp;
import group.eryu.yundao.R;

public class CustomizeDisbursementInfoView extends AbstructDisbursementInfoView {

    @BindView(R.id.attach_1)
    ImageView attach1;
    @BindView(R.id.attach_2)
    ImageView attach2;
    @BindView(R.id.lbl_hint)
    EditText lblHint;
    @BindView(R.id.txt_edit)
    EditText txtEdit;

    public CustomizeDisbursementInfoView(Context context) {
        super(context);
        init(null, 0);
    }

    public CustomizeDisbursementInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CustomizeDisbursementInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Inflation must come before bind, and bind before the setters below, because the bound fields
     * stay null until ButterKnife fills them from the inflated children.
     */
    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_customize_disbursement_info, this);
        ButterKnife.bind(this);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CustomizeDisbursementInfoView, defStyle, 0);

        // When no attribute is given, the strings are null and inputType falls back to TYPE_NULL.
        String textHint = a.getString(R.styleable.CustomizeDisbursementInfoView_fieldHint);
        String text = a.getString(R.styleable.CustomizeDisbursementInfoView_fieldText);
        int inputType = a.getInt(R.styleable.CustomizeDisbursementInfoView_fieldInputType, EditorInfo.TYPE_NULL);
        // When the attribute is absent the fields start enabled.
        boolean isEditable = a.getBoolean(R.styleable.CustomizeDisbursementInfoView_fieldEditable, true);

        setHint(textHint);
        setText(text);
        setInputType(inputType);
        setEditable(isEditable);
        // The TypedArray goes back to the pool here, so every value is read above first.
        a.recycle();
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

    public Editable getHint() {
        return lblHint.getText();
    }

    public void setHint(int resId) {
        lblHint.setText(resId);
    }

    public void setHint(CharSequence text) {
        lblHint.setText(text);
    }

    /**
     * Here the hint is an EditText too, so it is switched together with the text field.
     */
    public void setEditable(boolean editable) {
        txtEdit.setEnabled(editable);
        lblHint.setEnabled(editable);
    }


    @Override
    public void setAttach1(String url) {
        super.setAttach1(url);
        // The URL is stored before Glide starts its asynchronous load, so getAttach1Url reflects
        // the new value at once.
        GlideApp.with(this).load(url).into(attach1);
    }

    @Override
    public void clearAttach1() {
        super.clearAttach1();
        // The stored URL returns to empty while the placeholder drawable is shown.
        GlideApp.with(this).load(R.drawable.ic_image).into(attach1);
    }

    @Override
    public void setAttach2(String url) {
        super.setAttach2(url);
        GlideApp.with(this).load(url).into(attach2);
    }

    @Override
    public void clearAttach2() {
        super.clearAttach2();
        GlideApp.with(this).load(R.drawable.ic_image).into(attach2);
    }


    @Override
    public void setAttach1Visible(int visible) {
        attach1.setVisibility(visible);
    }


    @Override
    public void setAttach2Visible(int visible) {
        attach2.setVisibility(visible);
    }

    @OnClick(R.id.attach_1)
    void onAttach1Click() {
        if (onImageClickListener != null) {
            // Sends position 1 with the stored URL, which is the empty value after clearAttach1.
            onImageClickListener.onImageClick(1, attach1Url);
        }
    }

    @OnClick(R.id.attach_2)
    void onAttach2Click() {
        if (onImageClickListener != null) {
            onImageClickListener.onImageClick(2, attach2Url);
        }
    }

    @OnTextChanged(R.id.txt_edit)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
        }
    }

}
