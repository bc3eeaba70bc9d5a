/*
 * Disbursement info view with a read-only TextView hint, a main EditText and two attachment
 * images. Construction inflates the layout, binds the children through ButterKnife, and applies
 * the fieldHint, fieldText, fieldInputType and fieldEditable attributes through the public
 * setters. Attachment setters record the URL in the base class, then load it into the matching
 * image with Glide; clearing shows the ic_image drawable. It also keeps its own String tag, which
 * getTag returns in place of the View tag.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import group.eryu.yundao.GlideApp;
import group.eryu.yundao.R;

public class DisbursementInfoView extends AbstructDisbursementInfoView {

    @BindView(R.id.attach_1)
    ImageView attach1;
    @BindView(R.id.attach_2)
    ImageView attach2;
    @BindView(R.id.lbl_hint)
    TextView lblHint;
    @BindView(R.id.txt_edit)
    EditText txtEdit;

    private String tag;

    public DisbursementInfoView(Context context) {
        super(context);
        init(null, 0);
    }

    public DisbursementInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DisbursementInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }



    /**
     * Inflation must come before bind and bind before the setters, since the bound fields stay
     * null until ButterKnife assigns them.
     */
    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_disbursement_info, this);
        ButterKnife.bind(this);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.DisbursementInfoView, defStyle, 0);

        // Missing values give a null hint and text, TYPE_NULL input type, and editable by
        // default.
        String textHint = a.getString(R.styleable.DisbursementInfoView_fieldHint);
        String text = a.getString(R.styleable.DisbursementInfoView_fieldText);
        int inputType = a.getInt(R.styleable.DisbursementInfoView_fieldInputType, EditorInfo.TYPE_NULL);
        boolean isEditable = a.getBoolean(R.styleable.DisbursementInfoView_fieldEditable, true);

        setHint(textHint);
        setText(text);
        setInputType(inputType);
        setEditable(isEditable);

        // Recycling invalidates the TypedArray, so all attributes are read before this point.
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

    public void setHint(int resId) {
        lblHint.setText(resId);
    }

    public CharSequence getHint() {
        return lblHint.getText();
    }

    /**
     * A String argument picks this overload, while View.setTag(Object) with a non-String still
     * stores into the View's own tag, which getTag below no longer returns.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Overrides View.getTag with a String return, so every caller of getTag, including ones
     * holding a plain View, gets this field; it is null until setTag(String) runs.
     */
    @Override
    public String getTag() {
        return tag;
    }

    public void setHint(CharSequence text) {
        lblHint.setText(text);
    }

    /**
     * Only the text field changes; the hint stays a plain TextView.
     */
    public void setEditable(boolean editable) {
        txtEdit.setEnabled(editable);
    }


    @Override
    public void setAttach1(String url) {
        super.setAttach1(url);
        // The URL is stored before Glide's asynchronous load starts, so the getter sees it at
        // once.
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
            onImageClickListener.onImageClick(1, attach1Url);
        }
    }

    @OnClick(R.id.attach_2)
    void onAttach2Click() {
        if (onImageClickListener != null) {
            // Sends position 2 with the stored URL, which is empty after clearAttach2.
            onImageClickListener.onImageClick(2, attach2Url);
        }
    }

    @OnTextChanged(R.id.txt_edit)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        // The binding's watcher calls this only for onTextChanged, so the supplied watcher never
        // gets before or after callbacks from this view.
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
        }
    }

}
