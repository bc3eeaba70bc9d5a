package group.eryu.yundao.entities;

import java.util.List;

/**
 * Filter choices of the bid task list: box types and cities.
 */
public class ExplorsionConfigInfo {

    private List<BoxType> boxType;
    private List<CityInfo> city;

    public void setBoxType(List<BoxType> boxType) {
        this.boxType = boxType;
    }

    public List<BoxType> getBoxType() {
        return boxType;
    }

    public void setCity(List<CityInfo> city) {
        this.city = city;
    }

    public List<CityInfo> getCity() {
        return city;
    }

    /**
     * A box size and type, e.g. "20" and "GP".
     */
    public static class BoxType {
        /**
         * Public fields, read and written without accessors.
         */
        public String size;
        public String box;
    }

    /**
     * A city with its number of tasks.
     */
    public static class CityInfo {
        public String city;
        /**
         * An int, so it reads 0 when never set.
         */
        public int count;
    }
}
