/*
 * List entry view showing a time, thumbnail, reason, state, phone and two action labels. init
 * inflates and binds the child views; the setters then fill them in and attach click listeners
 * supplied by the caller. setOpsVisible and setOnImageClickListener each act on several children
 * at once so those children stay in step.
 */
package group.eryu.yundao.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import group.eryu.yundao.GlideApp;
import group.eryu.yundao.R;

public class PrerecordItem extends FrameLayout {

    @BindView(R.id.txt_time)
    TextView time;

    @BindView(R.id.img_thumb)
    ImageView thumb;

    @BindView(R.id.txt_reason)
    TextView reason;

    @BindView(R.id.txt_state)
    TextView state;

    @BindView(R.id.txt_phone)
    TextView phone;

    @BindView(R.id.txt_op1)
    TextView op1;

    @BindView(R.id.txt_op2)
    TextView op2;

    @BindView(R.id.txt_prerecord_photo)
    TextView prerecordPhoto;

    @BindView(R.id.divider_ops)
    View divider;

    public PrerecordItem(Context context) {
        super(context);
        init(context);
    }

    public PrerecordItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PrerecordItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PrerecordItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // With a null context nothing is inflated or bound, so every field stays null and any
        // setter would throw NullPointerException.
        if(context == null) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.view_prereord_item, this);
        ButterKnife.bind(this);
    }

    public void setTime(CharSequence s) {
        time.setText(s);
    }

    /**
     * Glide loads the url asynchronously and ties the request to this view, so the image appears
     * in thumb once loading finishes.
     */
    public void setThumb(String url) {
        GlideApp.with(this).load(url).into(thumb);
    }

    public void setThumbVisible(int visible) {
        thumb.setVisibility(visible);
    }

    public void setPhotoText(CharSequence text) {
        prerecordPhoto.setText(text);
    }

    public void setPhotoText(int resId) {
        prerecordPhoto.setText(resId);
    }

    public void setReason(CharSequence s) {
        reason.setText(s);
    }

    public void setReasonVisible(int visible) {
        reason.setVisibility(visible);
    }

    /**
     * Text and listener are set together; any earlier listener on op1 is replaced.
     */
    public void setOp1(CharSequence text, OnClickListener clickListener) {
        op1.setText(text);
        op1.setOnClickListener(clickListener);
    }

    public void setOp2(CharSequence text, OnClickListener clickListener) {
        op2.setText(text);
        op2.setOnClickListener(clickListener);
    }



    /**
     * Thumbnail and photo text share one listener, so a tap on either does the same thing.
     */
    public void setOnImageClickListener(OnClickListener clickListener) {
        thumb.setOnClickListener(clickListener);
        prerecordPhoto.setOnClickListener(clickListener);
    }

    /**
     * One value drives all three views, e.g. View.GONE hides the divider and both ops.
     */
    public void setOpsVisible(int visible) {
        divider.setVisibility(visible);
        op1.setVisibility(visible);
        op2.setVisibility(visible);
    }

    public void setState(CharSequence s) {
        state.setText(s);
    }

    /**
     * Takes a packed ARGB color int, not a color resource id.
     */
    public void setStateColor(int color) {
        state.setTextColor(color);
    }

    public void setPhone(CharSequence s, OnClickListener clickListener) {
        phone.setText(s);
        phone.setOnClickListener(clickListener);
    }
}
