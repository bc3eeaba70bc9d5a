package group.eryu.yundao.activities;

import android.os.Bundle;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import group.eryu.yundao.R;
import group.eryu.yundao.views.FixWebView;

/**
 * Shows the page given by the "url" extra under the "title" extra.
 */
public class WebPageActivity extends AppCompatActivity {

    @BindView(R.id.txt_title)
    TextView title;
    @BindView(R.id.web_view)
    FixWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("title"));
        // Pages that need scripts work in this view.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        // The page loads only after the client is set, so the first redirects also stay in this
        // view.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }
}
