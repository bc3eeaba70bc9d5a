package group.eryu.yundao.activities;

/**
 * Declares the activity as an injection target; the generated module provides the subcomponent.
 */
@dagger.Module
public abstract class AddWithdrawActivityModule {
    public abstract AddWithdrawActivity contributeAddWithdrawActivity();
}
