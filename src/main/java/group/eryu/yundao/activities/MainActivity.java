/*
 * Runs the home screen: a ViewPager2 of home pages kept in step with a bottom navigation bar, a
 * drawer locked closed, and a share button. On creation it reads the "apploadtipurl" config and
 * fetches that page off the main thread. It hashes the body with MD5 and compares the hash with
 * the one ConfigController stored last time. When a tip is due, it loads the URL into a FixWebView
 * and shows it in a dialog once loading reaches 100%. Page script can report its content height
 * through the HTMLOUT bridge, which resizes the open dialog.
 */
package group.eryu.yundao.activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.adapters.HomeMainPageAdapter;
import group.eryu.yundao.controllers.ConfigController;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.dialogs.ShareDialog;
import group.eryu.yundao.entities.UserInfo;
import group.eryu.yundao.fragments.FragmentGridHome;
import group.eryu.yundao.utils.MD5Util;
import group.eryu.yundao.views.FixWebView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Also acts as FragmentGridHome.Callback, so home fragments can pass ad URLs back here to be
 * opened.
 */
public class MainActivity extends AppCompatActivity implements FragmentGridHome.Callback {

    /**
     * Intent extra read in onNewIntent as the page index to switch to; when it is absent the index
     * is 0.
     */
    public static final String EXTRA_PAGE = "page";

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    @BindView(R.id.txt_name)
    TextView name;

    @BindView(R.id.btn_prerecord)
    Button prerecord;

    @BindView(R.id.btn_my_prerecord_bottom)
    Button myPrerecordBottom;

    @BindView(R.id.btn_search_packaging_bottom)
    Button searchPackagingBottom;

    @BindView(R.id.btn_my_package)
    Button myPackage;

    @BindView(R.id.txt_header)
    TextView header;

    @BindView(R.id.container)
    ViewPager container;


    @BindView(R.id.vp_home_fragments)
    ViewPager2 vpHomeFragments;

    @BindView(R.id.nav_home_main)
    BottomNavigationView navHomeMain;

    private Button[] menuItems;

    @Inject
    UserController userController;

    private HomeMainPageAdapter pageAdapter;

    private UserInfo webUserInfo = null;
    /**
     * Set when the tip dialog is first built, so later 100% progress callbacks do not create a
     * second dialog.
     */
    private boolean dialogShown = false;
    /**
     * Tip dialog; the height callback reads it and only resizes it while it is showing.
     */
    private AlertDialog dialog = null;

    @Inject
    ConfigController configController;

    /**
     * Last content height reported by page script; it is written on the thread that delivers
     * JavaScript bridge calls.
     */
    private int webHeight;

    @Inject
    IWXAPI iwxapi;

    /**
     * Opens the URL with whatever app handles ACTION_VIEW; null and empty URLs are ignored.
     */
    @Override
    public void onAdClick(String urlString) {
        if (!TextUtils.isEmpty(urlString)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
            startActivity(intent);
        }
    }


    /**
     * Object exposed to page script as HTMLOUT; it stores each reported height in the activity and
     * forwards it to the listener given at construction.
     */
    public class JavascriptInterface {
        private OnHeightGot onHeightGot;

        public JavascriptInterface(OnHeightGot onHeightGot) {
            this.onHeightGot = onHeightGot;
        }

        /**
         * Called from page script with the height as a string; null is ignored, and otherwise the
         * text is parsed as a base-10 int, so "640" becomes 640.
         */
        @android.webkit.JavascriptInterface
        public void getContentHeight(String height) {
            if (height != null) {
                webHeight = Integer.parseInt(height);
                Log.d("WebView","result from js" + webHeight);
                if (null != onHeightGot) {
                    onHeightGot.onHeightGot(webHeight);
                }
            }
        }
    }

    /**
     * Receives a parsed content height from the bridge.
     */
    interface OnHeightGot {
        void onHeightGot(int height);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Injection must run before the config lookup below, which reads configController; views
        // are bound first so initViews can use them.
        AndroidInjection.inject(this);

        initViews();
        String url = configController.getConfig("apploadtipurl");
        // A missing or empty tip URL skips the whole tip flow.
        if (url != null && !url.isEmpty()) {
            // The fetch runs on the IO scheduler, so the blocking execute call stays off the main
            // thread.
            Observable.just(url).subscribeOn(Schedulers.io())
                .map(s -> {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url(s).build();
                    Response response = client.newCall(request).execute();
                    // OkHttp counts 2xx status codes as successful; any other response is closed
                    // and yields null.
                    if (response.isSuccessful()) {
                        return response.body().string();
                    } else {
                        response.close();
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // The MD5 of the fetched HTML identifies this version of the tip; a null
                        // digest shows nothing.
                        if (s != null) {
                            Log.d("html", s);
                            String md5 = MD5Util.digestString(s);
                            if (md5 != null) {
                                String tipMD5 = configController.getTipMD5();
                                String apploadtip = configController.getConfig("apploadtip");
                                // Show the tip when the page content changed since last shown,
                                // when nothing was recorded yet, or when the "apploadtip" config
                                // is "0".
                                if (tipMD5 == null || !tipMD5.equals(md5) || "0".equals(apploadtip)) {
                                    // The dialog width is 95% of the decor view's width: 1080 px
                                    // gives (int) 1026.0 = 1026.
                                    int width = (int) (getWindow().getDecorView().getWidth() * 0.95);
                                    final FixWebView webView = new FixWebView(MainActivity.this);
                                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    webView.setLayoutParams(params);
                                    // JavaScript must be enabled for the page to call the HTMLOUT
                                    // bridge.
                                    webView.getSettings().setJavaScriptEnabled(true);
                                    webView.setSaveEnabled(true);

                                    // Sets the dialog height to the reported height times the
                                    // WebView's scale, so 500 at scale 2.0 gives 1000 px; width
                                    // stays as computed above.
                                    OnHeightGot onHeightGot = (int height) -> {
                                        if (dialog != null && dialog.isShowing()) {
                                            Log.i("IntroDialog", "height changed " + height);
                                            // The layout change is posted to the UI thread because
                                            // bridge calls arrive on another thread.
                                            runOnUiThread(() -> dialog.getWindow().setLayout(width, (int) (height * webView.getScale())));
                                        }
                                    };

                                    // Registered before loadUrl so the object is present when the
                                    // page's script runs.
                                    webView.addJavascriptInterface(new JavascriptInterface(onHeightGot), "HTMLOUT");
                                    webView.setWebChromeClient(new WebChromeClient() {
                                        @Override
                                        public void onProgressChanged(WebView view, int newProgress) {
                                            // The dialog is built only when progress reaches 100,
                                            // with the WebView as its content.
                                            if (newProgress >= 100) {
                                                if (!dialogShown) {
                                                    dialogShown = true;
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                                                    dialog = builder.setView(webView).setCancelable(true).create();
                                                    // If the activity was destroyed during loading, the
                                                    // dialog is not shown, and because dialogShown is
                                                    // already true it is never retried.
                                                    if (isDestroyed())
                                                        return;
                                                    dialog.show();
                                                    if (dialog.getWindow() != null) {
                                                        // The dialog starts square, width by width, until a
                                                        // height report from the page resizes it.
                                                        dialog.getWindow().setLayout(width, width);
                                                    }
                                                }

                                            }
                                        }
                                    });
                                    webView.loadUrl(url);
                                    // The hash is saved when loading starts, so the same content
                                    // does not open the tip on a later launch unless apploadtip is
                                    // "0".
                                    configController.setTipMD5(md5);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        }

    /**
     * Locks the drawer shut, attaches the home page adapter, and links the pager and the bottom
     * bar in both directions.
     */
    private void initViews() {
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        pageAdapter = new HomeMainPageAdapter(this);
        vpHomeFragments.setAdapter(pageAdapter);
        navHomeMain.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // The menu_home item goes to page 0 and every other item goes to page 1; the
                // header then shows the tapped item's title.
                if (item.getItemId() == R.id.menu_home) {
                    vpHomeFragments.setCurrentItem(0);
                } else {
                    vpHomeFragments.setCurrentItem(1);
                }
                header.setText(item.getTitle());
                // Returning false keeps the bar from marking the item itself; the page callback
                // below checks it instead.
                return false;
            }
        });
        vpHomeFragments.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page position n checks menu item n, so menu order must match page order.
                navHomeMain.getMenu().getItem(position).setChecked(true);
            }
        });
    }


    /**
     * Moves the container pager to the index in EXTRA_PAGE, which is 0 when absent, and does
     * nothing if that page is already showing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int page = intent.getIntExtra(EXTRA_PAGE, 0);
        if (container.getCurrentItem() != page) {
            container.setCurrentItem(page);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateDrawerInfo();
    }

    private void updateDrawerInfo() {
    }

    /**
     * Requests share info from UserController, then shows a two-button dialog that sends a
     * web-page message through IWXAPI; a failure shows a toast instead.
     */
    @OnClick(R.id.btn_share)
    void onShareClick() {
        userController.getRegShareInfo()
            .onResult(info -> {
            new ShareDialog.Builder(this)
                .setButton1(R.mipmap.ic_wx, "分享给好友", (dialog, which) -> {
                    dialog.dismiss();
                    // The message carries the info URL as a web page, the info title, and the
                    // launcher icon as thumbnail.
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    webpageObject.webpageUrl = info.getUrl();
                    WXMediaMessage msg = new WXMediaMessage(webpageObject);
                    msg.title = info.getTitle();
                    msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "regShare";
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    iwxapi.sendReq(req);
                })
                .setButton2(R.mipmap.ic_wx_moment, "分享到朋友圈", (dialog, which) -> {
                    dialog.dismiss();
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    webpageObject.webpageUrl = info.getUrl();
                    WXMediaMessage msg = new WXMediaMessage(webpageObject);
                    msg.title = info.getTitle();
                    msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "regShare";
                    req.message = msg;
                    // WXSceneTimeline here, where the first button uses WXSceneSession.
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    iwxapi.sendReq(req);
                })
                .build()
                .show();
            })
            .onError(e -> {
                    Toast.makeText(this, R.string.fail_to_get_share_info, Toast.LENGTH_SHORT).show();
                }
            );
    }
}
