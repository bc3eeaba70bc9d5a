package group.eryu.yundao;

/**
 * Root component; DaggerYundaoApplicationComponent implements it and its Builder returns it.
 */
public interface YundaoApplicationComponent {
    void inject(YundaoApplication yundaoApplication);
}
