/*
 * Lets the user pick a year, month and day with arrow buttons, starting from today and kept on or
 * after the date read when the view was created, then reports the choice through
 * OnDateDoneListener. Construction inflates the layout, binds the child views through ButterKnife,
 * and seeds both the selected fields and the floor fields from Calendar. Arrow clicks arrive at
 * onViewClicked through the generated binding; it adjusts one field, clamps the month and day, and
 * redraws. build() must be called to connect the confirm and reset buttons to onClick.
 */
package group.eryu.yundao.views.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import group.eryu.yundao.R;
import group.eryu.yundao.views.filter.interfaces.OnDateDoneListener;

import java.util.Calendar;

/**
 * 自定义编辑日期
 *
 */
public class DateEditorView extends LinearLayout implements View.OnClickListener{
    @BindView(R.id.iv_year_up)
    ImageView ivYearUp;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.iv_year_down)
    ImageView ivYearDown;
    @BindView(R.id.iv_month_up)
    ImageView ivMonthUp;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_month_down)
    ImageView ivMonthDown;
    @BindView(R.id.iv_day_up)
    ImageView ivDayUp;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.iv_day_down)
    ImageView ivDayDown;
    @BindView(R.id.bt_reset)
    Button btReset;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.layout_btns)
    RelativeLayout layoutBtns;
    private OnMultiGridViewCallbackListener onMultiGridViewCallbackListener;
    private Context mcontext;
    /**
     * May stay null; each use in onClick checks it first.
     */
    private OnDateDoneListener onDateDoneListener;

    /**
     * Same ids as btReset/btConfirm, looked up again in init; build() attaches the click listeners
     * to these two.
     */
    Button bt_reset;
    Button bt_confirm;

    /**
     * Selected date; month is 1-based and day is Calendar.DATE, the day of the month.
     */
    int year;
    int month;
    int day;
    /**
     * Floor date, read once in init; reset changes only the selected fields, never these.
     */
    int curYear;
    int curMonth;
    int curDay;

    /**
     * The two-argument constructor already runs init, so init runs exactly once here.
     */
    public DateEditorView(Context context) {
        this(context, null);
        mcontext = context;

    }

    public DateEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;
        init(context);

    }

    public DateEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mcontext = context;
        init(context);
    }

    public DateEditorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mcontext = context;
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);

        // Inflating with this as root puts the layout inside this view; bind must come after it so
        // the ids exist, and before refreshDataToTv, which uses tvYear, tvMonth and tvDay.
        View view = inflate(context, R.layout.act_filter_date_editer, this);
        ButterKnife.bind(this);
        bt_reset = view.findViewById(R.id.bt_reset);
        bt_confirm = view.findViewById(R.id.bt_confirm);

        //时间初始化
        Calendar date = Calendar.getInstance();
        year = date.get(Calendar.YEAR);
        curYear = date.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12 for display and for the
        // listener.
        month = date.get(Calendar.MONTH) + 1;
        curMonth = date.get(Calendar.MONTH) + 1;
        day = date.get(Calendar.DATE);
        curDay = date.get(Calendar.DATE);
        refreshDataToTv();
    }

    /**
     * Shows the bare numbers with no padding, so month 5 reads "5".
     */
    void refreshDataToTv() {
        tvYear.setText(String.valueOf(year));
        tvMonth.setText(String.valueOf(month));
        tvDay.setText(String.valueOf(day));
    }


    /**
     * Returns this so build() can be chained after it.
     */
    public DateEditorView setOnFilterDoneListener(OnDateDoneListener onDateDoneListener) {
        this.onDateDoneListener = onDateDoneListener;
        return this;
    }

    @OnClick({R.id.iv_year_up, R.id.iv_year_down, R.id.iv_month_up, R.id.iv_month_down, R.id.iv_day_up, R.id.iv_day_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_year_up:
                // No upper bound on the year.
                year++;
                break;
            case R.id.iv_year_down:
                // The year can only go down while it is above the floor year.
                if (year > curYear)
                    year--;
                break;
            case R.id.iv_month_up:
                // Capped at 12; the year does not roll over.
                if (month < 12)
                    month++;
                break;
            case R.id.iv_month_down:
                // 当年不能减到当前月之前
                if (year == curYear && month > curMonth) {
                    month--;
                } else if (year > curYear && month > 1) {
                    month--;
                }
                break;
            case R.id.iv_day_up:
                // Capped at 31 whatever the month is.
                if (day < 31)
                    day++;
                break;
            case R.id.iv_day_down:
                // 当月不能减到当前日之前
                if (year == curYear && month == curMonth && day > curDay) {
                    day--;
                } else if ((year > curYear || month > curMonth) && day > 1) {
                    day--;
                }
                break;
        }

        // Nothing before today: back in the current year or month, an earlier month or day goes
        // up to today's.
        if (year == curYear && month < curMonth)
            month = curMonth;
        // The month clamp runs first so this check sees the corrected month. Example: floor month
        // 6, floor day 15; stepping the year back to the floor year with month 3 and day 10 sets
        // month to 6, then day to 15.
        if (year == curYear && month == curMonth && day < curDay)
            day = curDay;

        refreshDataToTv();
    }

    /**
     * Without this call the confirm and reset buttons do nothing; returns this for chaining.
     */
    public DateEditorView build() {
        bt_confirm.setOnClickListener(this);
        bt_reset.setOnClickListener(this);
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                if (onDateDoneListener != null) {
                    // Passes the month 1-based, as it is stored.
                    onDateDoneListener.onFilterDone(year,month,day);
                }
                break;
            case R.id.bt_reset:
                // onDefault fires before the fields are reset, and it carries no values.
                if (onDateDoneListener != null) {
                    onDateDoneListener.onDefault();
                }
                // A fresh Calendar puts the selection back on the current date; the floor fields
                // keep their values from init.
                Calendar date = Calendar.getInstance();
                year = date.get(Calendar.YEAR);
                month = date.get(Calendar.MONTH) + 1;
                day = date.get(Calendar.DATE);
                refreshDataToTv();
                break;
        }
    }

    public interface OnMultiGridViewCallbackListener {
        void onSureClickListener(int type, int start, int end,int pos,String content);
    }
}
