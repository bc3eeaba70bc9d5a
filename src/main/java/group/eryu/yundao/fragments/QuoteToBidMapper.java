/*
 * Turns each QuoteResult into the ExplosionBidInfo the list shows: it takes the result's orderCar
 * object and copies the quote, status, id, name and statement status onto it.
 */
package group.eryu.yundao.fragments;

import group.eryu.yundao.entities.ExplosionBidInfo;
import group.eryu.yundao.entities.QuoteResult;

import io.reactivex.functions.Function;

class QuoteToBidMapper implements Function<QuoteResult, ExplosionBidInfo> {

    final ExplorsionListFragment fragment;

    QuoteToBidMapper(ExplorsionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ExplosionBidInfo apply(QuoteResult quoteResult) throws Exception {
        // orderCar is changed in place and returned, not copied; a null orderCar makes the next
        // line throw, which fails the whole page through the observer's onError.
        quoteResult.bidBillings = quoteResult.orderCar;
        quoteResult.bidBillings.quote = quoteResult.quote;
        quoteResult.bidBillings.status = quoteResult.status;
        // quoteId takes the QuoteResult id, and the list later passes it on to the statement
        // screen.
        quoteResult.bidBillings.quoteId = quoteResult.id;
        quoteResult.bidBillings.userName = quoteResult.name;
        quoteResult.bidBillings.statementStatus = quoteResult.statementStatus;
        return quoteResult.bidBillings;
    }
}
