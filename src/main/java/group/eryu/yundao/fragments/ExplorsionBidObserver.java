/*
 * Receives the mapped page of bids for ExplorsionListFragment and writes the result back into the
 * fragment's shared paging fields. An answer whose generation no longer matches the fragment's is
 * dropped, so a page asked for before a refresh cannot append to the cleared list.
 */
package group.eryu.yundao.fragments;

import android.util.Log;

import group.eryu.yundao.entities.ExplosionBidInfo;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ExplorsionBidObserver implements SingleObserver<List<ExplosionBidInfo>> {

    final ExplorsionListFragment fragment;
    /**
     * The fragment's generation when the page was asked for.
     */
    final int asked;

    ExplorsionBidObserver(ExplorsionListFragment fragment, int asked) {
        this.fragment = fragment;
        this.asked = asked;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(List<ExplosionBidInfo> explosionBidInfos) {
        // Example: asked is 3 but a refresh has moved generation to 4, so this returns and leaves
        // loading to the newer request.
        if (asked != fragment.generation) return;
        fragment.adapter.addData(explosionBidInfos);
        // The page advances only after the data is added, so the next loadMore asks for the
        // following page; loading is cleared last.
        fragment.page++;
        fragment.loading = false;
    }

    @Override
    public void onError(Throwable e) {
        if (asked != fragment.generation) return;
        fragment.loading = false;
        Log.e(GetExplorsionFragment.class.getSimpleName(), String.valueOf(e.getMessage()));
        // A token timeout sends the user to login and leaves canLoadMore true; any other error
        // stops further loads until a refresh.
        if (TokenTimeoutUtil.isTimeout(e)) {
            TokenTimeoutUtil.goToLogin(fragment.getContext());
        } else {
            fragment.canLoadMore = false;
        }
    }
}
