/*
 * Runs the startup path: onCreate asks the config controller whether a newer app version exists
 * before anything else happens. With no update, a failed check, or a declined optional update,
 * processLogin runs. processLogin shows the privacy consent dialog when the user controller still
 * asks for it; otherwise, or once the user agrees, doProcessLogin sets up push and area data and
 * tries auto-login from saved info. A successful auto-login then syncs config and opens
 * MainActivity. A forced update offers only upgrade or exit, so login is never reached from it.
 */
package group.eryu.yundao.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.oasisfeng.condom.CondomContext;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.controllers.ConfigController;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.utils.AreaUtils;
import group.eryu.yundao.views.FixWebView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.inject.Inject;

public class WelcomeActivity extends AppCompatActivity {

    @Inject
    UserController userController;
    @Inject
    ConfigController configController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        AndroidInjection.inject(this);
        try {
            PackageManager packageManager = getPackageManager();
            // Flag 0 asks for no extra package data; only versionCode is read from the result.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            // If the check errors, startup continues through processLogin instead of stopping on
            // the welcome screen.
            configController.checkAppVersion(packageInfo.versionCode).onResult(result -> {
                if (result.isHasnew()) {
                    //有新版
                    if (!result.isIsforce()) {
                        //不是强制更新
                        new AlertDialog.Builder(this).setTitle(R.string.app_update_notify)
                                .setMessage(getString(R.string.new_version_released_format, result.getVersionStr()))
                                .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                                    // Hands the download URL to whichever app handles ACTION_VIEW
                                    // for it.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                            .parse(result.getDownloadUrl())));
                                })
                                .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
                                    // Declining an optional update continues startup exactly as if
                                    // no update were available.
                                    processLogin();
                                }).create().show();
                    } else {
                        //强制更新
                        new AlertDialog.Builder(this).setTitle(R.string.app_update_notify)
                                .setMessage(getString(R.string.new_version_force_update_format, result.getVersionStr()))
                                .setPositiveButton(R.string.upgrade, (dialogInterface, i) -> {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                            .parse(result.getDownloadUrl())));
                                    // Finishing right after opening the download means a forced
                                    // update never reaches processLogin; the exit button at the
                                    // next step finishes the same way.
                                    finish();
                                })
                                .setNegativeButton(R.string.exit, (dialogInterface, i) -> finish())
                                .create().show();

                    }
                } else {
                    //没有新版本，继续后续进程
                    processLogin();
                }
            }).onError(e -> processLogin());
        } catch (PackageManager.NameNotFoundException e) {
            // If the app cannot find its own package info, the version check is skipped and
            // startup continues.
            processLogin();
        }


    }

    private void goToMain() {
        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        // Finishing removes the welcome screen from the back stack, so pressing back in
        // MainActivity does not return here.
        finish();
    }

    private void syncConfig() {
        // Only a successful sync moves on to MainActivity; a failed sync ends on LoginActivity.
        configController.sync().onResult(result -> {
            goToMain();
        }).onError(e -> {
            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
            finish();
        });
    }

    /**
     * Returns true when it has shown the consent dialog; the caller then waits, and only the agree
     * button continues to doProcessLogin. Returns false when no consent is needed, and the caller
     * continues at once.
     */
    private boolean showPrivacy() {
        boolean res = false;
        if (userController.getShowPrivacy()) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The web view is a square 95% as wide as the window; for example, a 1080-pixel decor
            // view gives a 1026 by 1026 view.
            int wwvWidth = (int) (getWindow().getDecorView().getWidth() * 0.95);
            FixWebView wwv = new FixWebView(this);
            wwv.setLayoutParams(new ViewGroup.LayoutParams(wwvWidth, wwvWidth));
            WebSettings webSettings = wwv.getSettings();
            webSettings.setJavaScriptEnabled(true);
            wwv.setSaveEnabled(true);
            wwv.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A link prefixed with "newtab:" opens in WebPageActivity; any other URL loads
                    // inside this dialog's web view. Returning true in both cases keeps the
                    // WebView from handling the URL itself.
                    if (url.startsWith("newtab:")) {
                        // Strips the prefix, so "newtab:X" passes X as the page URL.
                        String uri = url.substring("newtab:".length());
                        Intent intent = new Intent(WelcomeActivity.this, WebPageActivity.class);
                        // The title is chosen by URL suffix; a URL matching neither suffix is
                        // opened with no title extra.
                        if (uri.endsWith("about")) {
                            intent.putExtra("title", getString(R.string.about));
                        } else if (uri.endsWith("security_policy.html")) {
                            intent.putExtra("title", getString(R.string.security_policy));
                        }
                        intent.putExtra("url", uri);
                        startActivity(intent);
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }
            });
            webSettings.setDefaultTextEncodingName("UTF-8");
            // The text is Chinese, so UTF-8 is set in the meta tag, in the default encoding and in
            // this call; the two consent links use the newtab: prefix handled above.
            wwv.loadDataWithBaseURL(null, "<html><head><meta charset=\"UTF-8\"><title>服务协议和隐私政策</title></head><body>" +
                    "<p>请您务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：\n" +
                    "为了向您提供图片预录、电子箱单等服务，我们需要收集您的IP地址、当前运行应用" +
                    "进程、MAC地址、访问日期和时间、已安装包名列表和软硬件特征信息。\n" +
                    "您可以阅读<a href=\"newtab:https://www.portal.example/index/index/about\">" +
                    "《服务协议》</a>和<a href=\"newtab:https://www.portal.example/security_policy.html\">" +
                    "《隐私政策》</a>了解详细信息。如您同意，请点击“同意”开始接受我们的服务。</p>" +
                    "</body></html>", "text/html", "UTF-8", null);
            builder.setTitle(R.string.app_privacy_notify)
                    .setView(wwv)
                    .setPositiveButton("同意", (dialogInterface, i) -> {
                        // The flag is cleared before continuing, so later launches skip this
                        // dialog.
                        userController.setShowPrivacy(false);
                        doProcessLogin();
                    })
                    .setNegativeButton("暂不使用", (dialogInterface, i) -> {
                        // Declining closes the app screen without logging in.
                        finish();
                    }).create().show();
            res = true;
        }
        return res;
    }

    /**
     * Shared continuation for every version-check outcome that does not stop startup.
     */
    private void processLogin() {
        if (!showPrivacy()) {
            doProcessLogin();
        }
    }

    private void doProcessLogin() {
        // Runs only after consent was given or was not needed, so push and area setup never happen
        // while the privacy dialog is still showing.
        init();
        // Every path that is not a successful auto-login and config sync ends on LoginActivity: no
        // saved info, auto-login returning false, or any error.
        userController.getLastLoginInfo().onResult(loginInfo -> {
            if (loginInfo != null) {
                // Only a true result goes on to the config sync; false and errors fall back to the
                // login screen.
                userController.autoLogin(loginInfo).onResult(aBoolean -> {
                    if (aBoolean) {
                        syncConfig();
                    } else {
                        startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                        finish();
                    }
                }).onError(e -> {
                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    finish();
                });
            } else {
                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                finish();
            }
        }).onError(e -> {
            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
            finish();
        });
    }

    private void init() {
        // Push is started with the application context wrapped by CondomContext under the tag
        // "JPush".
        JPushInterface.init(CondomContext.wrap(getApplication(), "JPush"));
        try {
            // If the area data fails to load, startup still continues to the login check.
            AreaUtils.init(getApplication());
        } catch (IOException e) {

        }
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline. Arguments there are separated by NUL
     * characters, and trim removes trailing ones because it strips every character at or below a
     * space. The isEmpty check also covers a null line from an empty file.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Exception e) {
            // unreadable process entry: fall through and return null
        } finally {
            // The reader is closed whether the read succeeded or threw; a failure to close is only
            // printed.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

}
