/*
 * LinearLayout that holds one text view whose text and size come from the navText and navTextSize
 * attributes. Every constructor funnels into init, which inflates the layout and binds dispText
 * before reading the attributes, since setText and setTextSize write to that bound view.
 */
package group.eryu.yundao.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import group.eryu.yundao.R;

public class NavigationLine extends LinearLayout {
    @BindView(R.id.navigation_line_text) TextView dispText;

    public NavigationLine(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public NavigationLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }


    public NavigationLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public NavigationLine(Context context, AttributeSet attrs,
                              int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.view_navigation_line, this);
        ButterKnife.bind(this);

        // Only attrs is passed, so the defStyleAttr and defStyleRes that init receives do not
        // affect the values read here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationLine);

        CharSequence text = a.getText(R.styleable.NavigationLine_navText);
        // -1 marks an absent size; getDimension returns pixels, e.g. 16dp at density 2.0 comes
        // back as 32.0 and is applied as 32px.
        float textSize = a.getDimension(R.styleable.NavigationLine_navTextSize, -1.f);

        setText(text);
        if(textSize >= 0) {
            setTextSize(textSize);
        }

        a.recycle();

    }

    public void setText(CharSequence text) {
        dispText.setText(text);
    }

    public CharSequence getText() {
        return dispText.getText();
    }

    public void setTextSize(float textSize) {
        // Size is taken as raw pixels to match what getDimension returns, not as sp.
        dispText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
