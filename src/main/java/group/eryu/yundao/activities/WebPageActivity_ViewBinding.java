/*
 * Binds WebPageActivity's title and web view fields and the back button's click handler, and
 * releases them on unbind.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;
import group.eryu.yundao.views.FixWebView;

public class WebPageActivity_ViewBinding implements Unbinder {
  private WebPageActivity target;

  private View view7f080079;

  @UiThread
  public WebPageActivity_ViewBinding(WebPageActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebPageActivity_ViewBinding(final WebPageActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", FixWebView.class);
    // The back button has no field; its view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view7f080079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebPageActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.webView = null;

    view7f080079.setOnClickListener(null);
    view7f080079 = null;
  }
}
