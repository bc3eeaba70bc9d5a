/*
 * Shows the activity_pre_photo layout. Its only behavior is a back button, bound through
 * ButterKnife, that finishes the activity.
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

public class PrerecordActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    Button btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_photo);

        ButterKnife.bind(this);
        AndroidInjection.inject(this);
    }

    /**
     * Calls finish directly, so onBackPressed handling does not run for this button.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
