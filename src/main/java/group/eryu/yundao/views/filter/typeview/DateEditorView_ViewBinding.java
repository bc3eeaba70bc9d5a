/*
 * Wires DateEditorView's child views and arrow clicks. ButterKnife.bind(this) finds this class by
 * its name and constructs it. The constructor looks up each id, checks the view's type and stores
 * it in the target's package-visible fields. It also routes the six arrow clicks to
 * target.onViewClicked through DebouncingOnClickListener. unbind undoes all of this and may run
 * only once.
 */
package group.eryu.yundao.views.filter.typeview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class DateEditorView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private DateEditorView target;

  /**
   * Arrow views are kept here so unbind can remove their listeners after it has nulled the
   * target's fields.
   */
  private View ivYearUpView;
  private View ivYearDownView;
  private View ivMonthUpView;
  private View ivMonthDownView;
  private View ivDayUpView;
  private View ivDayDownView;

  /**
   * Uses the view as its own search root, since DateEditorView is both the owner and the parent of
   * the bound views.
   */
  public DateEditorView_ViewBinding(DateEditorView target) {
    this(target, target);
  }

  public DateEditorView_ViewBinding(final DateEditorView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string only names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_year_up, "field 'ivYearUp' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.ivYearUp = Utils.castView(view, R.id.iv_year_up, "field 'ivYearUp'", ImageView.class);
    ivYearUpView = view;
    // The debouncing listener ignores a click that lands before its re-enable, posted to the main
    // thread, has run, so a rapid double tap moves the value once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Text views have no listener, so no separate reference is kept for them.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_year_down, "field 'ivYearDown' and method 'onViewClicked'");
    target.ivYearDown = Utils.castView(view, R.id.iv_year_down, "field 'ivYearDown'", ImageView.class);
    ivYearDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_month_up, "field 'ivMonthUp' and method 'onViewClicked'");
    target.ivMonthUp = Utils.castView(view, R.id.iv_month_up, "field 'ivMonthUp'", ImageView.class);
    ivMonthUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_month_down, "field 'ivMonthDown' and method 'onViewClicked'");
    target.ivMonthDown = Utils.castView(view, R.id.iv_month_down, "field 'ivMonthDown'", ImageView.class);
    ivMonthDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_day_up, "field 'ivDayUp' and method 'onViewClicked'");
    target.ivDayUp = Utils.castView(view, R.id.iv_day_up, "field 'ivDayUp'", ImageView.class);
    ivDayUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_day_down, "field 'ivDayDown' and method 'onViewClicked'");
    target.ivDayDown = Utils.castView(view, R.id.iv_day_down, "field 'ivDayDown'", ImageView.class);
    ivDayDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the fields are set for the two buttons; their clicks are wired by DateEditorView.build.
    target.btReset = Utils.findRequiredViewAsType(source, R.id.bt_reset, "field 'btReset'", Button.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    target.layoutBtns = Utils.findRequiredViewAsType(source, R.id.layout_btns, "field 'layoutBtns'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DateEditorView target = this.target;
    // A second unbind fails here instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the view.
    this.target = null;

    target.ivYearUp = null;
    target.tvYear = null;
    target.ivYearDown = null;
    target.ivMonthUp = null;
    target.tvMonth = null;
    target.ivMonthDown = null;
    target.ivDayUp = null;
    target.tvDay = null;
    target.ivDayDown = null;
    target.btReset = null;
    target.btConfirm = null;
    target.layoutBtns = null;

    // Removing each listener drops the anonymous class's reference to the target.
    ivYearUpView.setOnClickListener(null);
    ivYearUpView = null;
    ivYearDownView.setOnClickListener(null);
    ivYearDownView = null;
    ivMonthUpView.setOnClickListener(null);
    ivMonthUpView = null;
    ivMonthDownView.setOnClickListener(null);
    ivMonthDownView = null;
    ivDayUpView.setOnClickListener(null);
    ivDayUpView = null;
    ivDayDownView.setOnClickListener(null);
    ivDayDownView = null;
  }
}
