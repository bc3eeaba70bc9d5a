/*
 * Abstract FrameLayout base that holds the state shared by disbursement info views: an optional
 * image-click listener, an optional text watcher, two attachment URLs and two changed flags.
 * Subclasses override the attachment setters and clearers to also update their image views,
 * calling super first so the stored URLs and what is shown stay in step. The changed flags are
 * only stored and returned here, and this class never sets them itself.
 */
package group.eryu.yundao.views;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class AbstructDisbursementInfoView extends FrameLayout {

    protected OnImageClickListener onImageClickListener;
    protected TextWatcher textWatcher;
    /**
     * Both URLs start empty rather than null, and the clear methods restore that empty value, so
     * subclasses can hand them to the click listener without a null check unless a caller sets
     * null.
     */
    protected String attach1Url = "";
    protected String attach2Url = "";

    protected boolean isAttach1Changed = false;
    protected boolean isAttach2Changed = false;

    public AbstructDisbursementInfoView(Context context) {
        super(context);
    }

    public AbstructDisbursementInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstructDisbursementInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnImageClickListener getOnImageClickListener() {
        return onImageClickListener;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }


    public boolean isAttach1Changed() {
        return isAttach1Changed;
    }

    public void setAttach1Changed(boolean attach1Changed) {
        isAttach1Changed = attach1Changed;
    }

    public boolean isAttach2Changed() {
        return isAttach2Changed;
    }

    public void setAttach2Changed(boolean attach2Changed) {
        isAttach2Changed = attach2Changed;
    }

    public String getAttach1Url() {
        return attach1Url;
    }

    public String getAttach2Url() {
        return attach2Url;
    }

    public void setAttach1(String url) {
        attach1Url = url;
    }

    public void clearAttach1() {
        attach1Url = "";
    }

    public void setAttach2(String url) {
        attach2Url = url;
    }

    public void clearAttach2() {
        attach2Url = "";
    }

    /**
     * Subclasses pass the value straight to the matching image view's setVisibility, so it takes
     * the View visibility constants.
     */
    public abstract void setAttach1Visible(int visible);

    public abstract void setAttach2Visible(int visible);

    public interface OnImageClickListener {
        /**
         * In the subclasses here, position is 1 for the first attachment and 2 for the second, and
         * url is the stored URL at click time.
         */
        void onImageClick(int position, String url);
    }

}
