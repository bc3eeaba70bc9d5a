/*
 * Home tab screen: it inflates its layout, binds views, injects a UserController, then fetches ad
 * banners for the "app_home" slot and shows them in an auto-playing banner. Taps on a banner image
 * are passed to the hosting activity through Callback, and five cards and buttons each open an
 * activity. onAttach requires the host to implement Callback. onCreateView must bind views and
 * inject before initBanner, because initBanner uses userController at once and bannerHome when the
 * result comes back.
 */
package group.eryu.yundao.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import dagger.android.support.AndroidSupportInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.activities.ExplorsionActivity;
import group.eryu.yundao.activities.MyPackagesActivity;
import group.eryu.yundao.activities.MyPreorderActivity;
import group.eryu.yundao.activities.PackageSearchActivity;
import group.eryu.yundao.activities.PrerecordActivity;
import group.eryu.yundao.controllers.AsyncCall;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.entities.BannerImageBean;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import java.util.List;

import javax.inject.Inject;

public class FragmentGridHome extends Fragment {
    @Inject
    UserController userController;

    @BindView(R.id.ll_btn_pre_photo)
    LinearLayout llBtnPrePhoto;
    @BindView(R.id.ll_btn_pre_list)
    LinearLayout llBtnPreList;

    @BindView(R.id.banner_home)
    Banner bannerHome;

    /**
     * Implemented by the host activity; it receives the redirectUrl of the banner image the user
     * tapped.
     */
    public interface Callback {
        void onAdClick(String redirectUrl);
    }

    /**
     * Set in onAttach. Attaching to a host that is not a Callback throws, so the field is non-null
     * from attach onward.
     */
    private Callback callback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_grid_home_main, container, false);
        // Binding and injection come before initBanner. Without them, userController and
        // bannerHome would still be null when it runs.
        ButterKnife.bind(this,view);
        AndroidSupportInjection.inject(this);
        initBanner();
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that doesn't implement Callback fails here, at attach time, rather than silently
        // ignoring banner taps later.
        if (context instanceof Callback) {
            callback = (Callback) context;
        } else {
            throw new IllegalArgumentException("Activity must implements FragmentGridHome.Callback!");
        }
    }

    /**
     * Requests the banner list asynchronously. On success it ties the banner to the activity's
     * lifecycle, sets an ImageAdapter over the list and a circle indicator, and starts playback.
     * On error, only a token timeout is handled, by sending the user to login; any other error
     * leaves the banner empty.
     */
    private void initBanner() {
        userController.getAdBanners("app_home")
                .onResult(new AsyncCall.OnResult<List<BannerImageBean>>() {
                    @Override
                    public void onResult(List<BannerImageBean> list) {
                        // The result arrives asynchronously, after the fragment may have detached.
                        if (!isAdded()) return;
                        bannerHome.addBannerLifecycleObserver(requireActivity())
                                .setAdapter(new ImageAdapter(list))
                                .setIndicator(new CircleIndicator(requireContext()))
                                .start();
                    }
                }).onError(new AsyncCall.OnError() {
            @Override
            public void onError(Throwable throwable) {
                // This is the same guard as on the result path. requireContext throws once the
                // fragment is no longer attached.
                if (!isAdded()) return;
                if (TokenTimeoutUtil.isTimeout(throwable)) {
                    TokenTimeoutUtil.goToLogin(requireContext());
                }
            }
        });
    }

    @BindView(R.id.cv_packaging_find)
    CardView cvPackagingFind;

    @BindView(R.id.cv_packaging_list)
    CardView cvPackagingList;

    @BindView(R.id.cv_explorsion)
    CardView cvExplorsion;

    /**
     * All five ids share one handler. The generated ViewBinding wraps each in a debouncing
     * listener that calls this method with the clicked view.
     */
    @OnClick({
            R.id.cv_explorsion,
            R.id.cv_packaging_find,
            R.id.cv_packaging_list,
            R.id.ll_btn_pre_list,
            R.id.ll_btn_pre_photo,
    })
    public void onViewClicked(View view) {
        Intent intent = null;
        // Each case builds an explicit intent for its activity and starts it. Ids not listed fall
        // to default and do nothing.
        switch (view.getId()) {

            case R.id.cv_explorsion:
                intent = new Intent(requireContext(), ExplorsionActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_packaging_find:
                intent = new Intent(requireContext(), PackageSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_packaging_list:
                intent = new Intent(requireContext(), MyPackagesActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_btn_pre_list:
                intent = new Intent(requireContext(), MyPreorderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_btn_pre_photo:
                intent = new Intent(requireContext(), PrerecordActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * A non-static inner class, so onBindView can read the fragment's callback field. Each page is
     * a single ImageView that fills the banner.
     */
    public class ImageAdapter extends BannerAdapter<BannerImageBean, ImageAdapter.BannerViewHolder> {

        public ImageAdapter(List<BannerImageBean> datas) {
            super(datas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // The item view is built in code with no layout file, sized MATCH_PARENT in both
            // directions.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            );
            // The BannerViewHolder constructor sets the scale type again to FIT_CENTER, and that
            // later call is the one that takes effect.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, BannerImageBean data, int position, int size) {
            Glide.with(holder.imageView).load("http:"+data.imgUrl).into(holder.imageView);
            // The listener is reset on every bind. A recycled view then reports the redirectUrl of
            // the item it currently shows, not one it showed before.
            holder.imageView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onAdClick(data.redirectUrl);
                }
            });
        }

        /**
         * Only keeps the ImageView, so onBindView can reach it without a lookup.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(@NonNull ImageView view) {
                super(view);
                this.imageView = view;
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
    }
}
