/*
 * Connects BillPaperActivity to its view tree. The one-argument constructor uses the window's
 * decor view as the root. The two-argument constructor stores the bill text and back button in the
 * activity and sends each of the four buttons' clicks to an activity method. The four button views
 * are kept in this object so unbind can remove their listeners. unbind must follow a successful
 * constructor call.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

/**
 * Binds the receipt text and the back, share, copy and close buttons of BillPaperActivity; missing
 * ids throw at bind time.
 */
public class BillPaperActivity_ViewBinding implements Unbinder {
  private BillPaperActivity target;

  private View viewBtnBack;

  private View viewBtnShare;

  private View viewBtnCopy;

  private View viewBtnClose;

  @UiThread
  public BillPaperActivity_ViewBinding(BillPaperActivity target) {
    // The decor view holds the content only after setContentView, so binding earlier makes the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillPaperActivity_ViewBinding(final BillPaperActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the class, so a view with this id but a type other than
    // TextView throws.
    target.bill = Utils.findRequiredViewAsType(source, R.id.txt_bill, "field 'bill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'back' and method 'onBackClick'");
    // back is both a field and a click target, so one lookup serves both, and castView only checks
    // the view's type.
    target.back = Utils.castView(view, R.id.btn_back, "field 'back'", Button.class);
    viewBtnBack = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still pending,
    // so a double tap calls onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShareClick'");
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onCopyClick'");
    viewBtnCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  /**
   * Can run only once; a second call throws. Unbinding removes the button listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    BillPaperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only bill and back are cleared on the activity, because the other three buttons were never
    // stored in it.
    target.bill = null;
    target.back = null;

    // Each listener holds the activity, so removing it drops the button's reference to the
    // activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
