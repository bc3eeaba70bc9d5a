/*
 * Shows the package layout with a back button that closes the screen, and holds no other state.
 */
package group.eryu.yundao.activities;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;

public class PackageSearchActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    Button btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package);
        // bind needs the content view set on the line above, because it searches the window's
        // views.
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        // Ends this screen and returns the user to the one below it.
        finish();
    }
}
