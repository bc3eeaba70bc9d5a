/*
 * Collects three search inputs, blno, boxNo and carNo, when the search button is pressed. After
 * checking them, it starts PackagingSearchListActivity with all three strings as extras.
 */
package group.eryu.yundao.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.support.AndroidSupportInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.activities.PackagingSearchListActivity;
import group.eryu.yundao.controllers.PackagingController;

import javax.inject.Inject;

public class PackagingSearchFragment extends Fragment {

    @Inject
    PackagingController packagingController;

    @BindView(R.id.edt_box_no)
    EditText boxNo;

    @BindView(R.id.edt_blno)
    EditText blno;

    @BindView(R.id.edt_car_no)
    EditText carNo;

    public PackagingSearchFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments and sets none, so the plain constructor gives the same result.
     */
    public static PackagingSearchFragment newInstance() {
        return new PackagingSearchFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_packaging_search, container, false);
        ButterKnife.bind(this, v);
        // Injection runs after view binding and before the view is returned.
        AndroidSupportInjection.inject(this);
        return v;
    }

    @OnClick(R.id.btn_search)
    void onSearchClick() {
        // At least one field must be filled. A filled blno or boxNo needs at least 5 characters,
        // while carNo has no length rule. The checks run in order and only the first failure is
        // shown; e.g. blno "123" with boxNo "12" reports only the blno message.
        if (blno.getText().toString().isEmpty() && boxNo.getText().toString().isEmpty() && carNo.getText().toString().isEmpty()) {
            Toast.makeText(getContext(), R.string.input_blno_or_box_no_or_car_no_plz, Toast.LENGTH_SHORT).show();
        } else if (!blno.getText().toString().isEmpty() && blno.getText().toString().length() < 5) {
            Toast.makeText(getContext(), R.string.input_blno_last5, Toast.LENGTH_SHORT).show();
        } else if (!boxNo.getText().toString().isEmpty() && boxNo.getText().toString().length() < 5) {
            Toast.makeText(getContext(), R.string.input_box_no_last5, Toast.LENGTH_SHORT).show();
        } else {
            // Empty fields are still sent, as empty strings, under "box_no", "_blno" and "car_no".
            Intent intent = new Intent(getActivity(), PackagingSearchListActivity.class);
            intent.putExtra("box_no", boxNo.getText().toString());
            intent.putExtra("_blno", blno.getText().toString());
            intent.putExtra("car_no", carNo.getText().toString());
            startActivity(intent);
        }
    }
}
