package group.eryu.yundao.entities;

/**
 * A membership option; count is the price in cents, day the length in days.
 */
public class MemberOption {

    /**
     * Boxed, so an absent price or length reads as null, and unboxing it throws.
     */
    private Integer count;
    private Integer day;

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getCount() {
        return count;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getDay() {
        return day;
    }
}
