/*
 * Binds MyPreorderActivity's back button to its btnBack field and sends the button's clicks to
 * onViewClicked. unbind reverses both and may run only once per binding. The lookup throws if
 * btn_back is missing or is not a Button, naming the field in its message.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class MyPreorderActivity_ViewBinding implements Unbinder {
  private MyPreorderActivity target;

  private View view7f080079;

  public MyPreorderActivity_ViewBinding(MyPreorderActivity target) {
    // The content view must be set first, because the lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyPreorderActivity_ViewBinding(final MyPreorderActivity target, View source) {
    this.target = target;

    View view;
    // The description string is the name the thrown error gives if btn_back is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view7f080079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyPreorderActivity target = this.target;
    // A repeated unbind throws, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;

    // Clearing the listener releases the activity that the click handler refers to.
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
  }
}
