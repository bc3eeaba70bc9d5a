/*
 * Shows packaging records on three swipeable pages and lets the user pick a date range or force a
 * resync. onCreateView binds the views, injects the PackagingController and creates pages for
 * types 1 to 3. It hooks the pages to a tab strip and sets a default range from one month ago to
 * now. Every date change is formatted and pushed into all three pages. The refresh button resyncs
 * through the controller and then reloads each page, while a reselected tab reloads only its own
 * page. The fragments array is shared by the adapter, the listeners and the date setters, so it
 * must be filled before any of them run.
 */
package group.eryu.yundao.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dagger.android.support.AndroidSupportInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.utils.ProgressDialogUtil;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class MyPackageListFragment extends Fragment {

    @BindView(R.id.txt_start)
    TextView startTime;

    @BindView(R.id.txt_end)
    TextView endTime;

    @BindView(R.id.top_line)
    LinearLayout topLine;

    @BindView(R.id.btn_refresh)
    ImageButton btnRefresh;

    @BindView(R.id.tab_package)
    TabLayout tabPackage;

    @BindView(R.id.pager)
    ViewPager2 pager;

    /**
     * The three pages in tab order. The same array is handed to the pager adapter, so dates and
     * reloads pushed here reach the instances on screen.
     */
    private PackagingListFragment[] fragments;

    /**
     * Both stay null until onCreateView sets the default one-month range; the date pickers read
     * them to choose their initial day.
     */
    private Date startDate = null;
    private Date endDate = null;


    @Inject
    PackagingController packagingController;

    public MyPackageListFragment() {
        // Does nothing
    }

    public static MyPackageListFragment newInstance() {
        return new MyPackageListFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(
                R.layout.fragment_my_packaging_list, container,
                false
        );
        ButterKnife.bind(this, view);
        AndroidSupportInjection.inject(this);

        // The pages must exist before setStartTime and setEndTime run below, because both loop
        // over this array.
        this.fragments = new PackagingListFragment[3];
        for (int i = 0; i < 3; i++) { // 1: not picked 2: picked 3: return
            // Index i gets type i+1, so indexes 0, 1 and 2 map to types 1, 2 and 3.
            fragments[i] = PackagingListFragment.newInstance(i+1);
        }

        PackagingPagerAdapter pagerAdapter = new PackagingPagerAdapter(this);
        pagerAdapter.setFragments(fragments);

        // From the middle page, a limit of 2 keeps all three pages alive, so swiping never
        // recreates one.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(pagerAdapter);
        // Opens on index 1, the type-2 page.
        pager.setCurrentItem(1);

        new TabLayoutMediator(tabPackage, pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                switch (position) {
                    case 0:
                        tab.setText(R.string.not_picked);
                        break;
                    case 1:
                        tab.setText(R.string.picked_box);
                        break;
                    case 2:
                        tab.setText(R.string.returned_box);
                        break;
                }
            }
        }).attach();

        tabPackage.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // The mediator makes one tab per page, so the tab position is also the index into
                // fragments.
                fragments[tab.getPosition()].tryGetItems();
            }
        });


        // Default range: endDate is now and startDate is the same moment one calendar month
        // earlier. If the earlier month is shorter, the day is clamped, so the 31st becomes the
        // last day of a 30-day month.
        Calendar c = Calendar.getInstance();
        endDate = c.getTime();
        c.add(Calendar.MONTH,-1);
        startDate = c.getTime();
        setStartTime();
        setEndTime();
        return view;
    }

    @OnClick(R.id.btn_refresh)
    void onRefreshClick() {
        // Both callbacks below dismiss this dialog, so it stays up until the resync either
        // succeeds or fails.
        ProgressDialogUtil.show(getContext(), getContext().getString(R.string.syncing_with_eir));
        packagingController.resync()
                .onResult(s -> {
                    ProgressDialogUtil.dismiss();

                    // Every page is reloaded, not just the visible one, since the resync may
                    // change any of the three lists.
                    for (PackagingListFragment fragment : fragments) {
                        fragment.tryGetItems();
                    }
                })
                .onError(e -> {
                    ProgressDialogUtil.dismiss();
                    // Only a token timeout sends the user to login; any other error just closes
                    // the dialog.
                    if (TokenTimeoutUtil.isTimeout(e)) {
                        TokenTimeoutUtil.goToLogin(getContext());
                    }
                });
    }

    private void setStartTime() {
        // The yyyy-MM-dd pattern with an English locale gives ASCII digits. The text shown in the
        // field is exactly the string handed to each page.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        startTime.setText(sdf.format(startDate));
        for (PackagingListFragment fragment : fragments) {
            fragment.setStartTime(startTime.getText().toString());
        }
    }

    private void setEndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        endTime.setText(sdf.format(endDate));
        for (PackagingListFragment fragment : fragments) {
            fragment.setEndTime(endTime.getText().toString());
        }
    }

    @OnClick(R.id.txt_start)
    void onStartTimeClick() {

        Calendar c = Calendar.getInstance();
        // The picker opens on the current start date. Calendar months are zero-based, the same as
        // the values DatePickerDialog takes and returns.
        c.setTime(startDate);
        int y = c.get(Calendar.YEAR);
        int m = c.get(Calendar.MONTH);
        int d = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    Calendar picked = Calendar.getInstance();
                    // Only year, month and day are replaced, so the time of day is whatever the
                    // clock read when the date was picked.
                    picked.set(year, monthOfYear, dayOfMonth);
                    startDate = picked.getTime();
                    setStartTime();
                }, y, m, d
        );
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.txt_end)
    void onEndTimeClick() {
        Calendar c = Calendar.getInstance();
        // Same flow as onStartTimeClick but for endDate. Neither handler compares the two dates,
        // so their order is not enforced.
        c.setTime(endDate);
        int y = c.get(Calendar.YEAR);
        int m = c.get(Calendar.MONTH);
        int d = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(year, monthOfYear, dayOfMonth);
                    endDate = picked.getTime();
                    setEndTime();
                }, y, m, d
        );
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Serves the prebuilt pages instead of creating new ones, so createFragment returns the very
     * instances that receive dates and reloads. setFragments must be called before the adapter is
     * attached, or getItemCount would read a null array.
     */
    private class PackagingPagerAdapter extends FragmentStateAdapter {
        private PackagingListFragment[] fragments;

        public PackagingPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        public void setFragments(PackagingListFragment[] fragments) {
            this.fragments = fragments;
        }

        @Override
        public Fragment createFragment(int position) {
            return fragments[position];
        }

        @Override
        public int getItemCount() {
            return fragments.length;
        }
    }
}
