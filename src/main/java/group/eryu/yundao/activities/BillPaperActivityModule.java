package group.eryu.yundao.activities;

/**
 * Marks BillPaperActivity as an injection target for the generated subcomponent module.
 */
@dagger.Module
public abstract class BillPaperActivityModule {

    public abstract BillPaperActivity contributeBillPaperActivity();
}
